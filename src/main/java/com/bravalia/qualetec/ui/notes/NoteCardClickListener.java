/*
 * Click handler for a note card in the notes list. It opens CreateNotesActivity with the card's
 * bound note as the "data" extra, then logs two analytics events.
 */
package com.bravalia.qualetec.ui.notes;

import android.content.Intent;
import android.view.View;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.databinding.NotesItemBinding;

final class NoteCardClickListener implements View.OnClickListener {
    final NotesAdapter adapter;
    final NotesItemBinding binding;

    NoteCardClickListener(NotesAdapter notesAdapter, NotesItemBinding notesItemBinding) {
        this.adapter = notesAdapter;
        this.binding = notesItemBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.getContext(), CreateNotesActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity be called through
        // the adapter's context even when that context is not an Activity.
        intent.setFlags(268435456);
        // The note is read from the binding at click time, so a recycled card opens the note it
        // currently shows.
        intent.putExtra("data", this.binding.getNotes());
        this.adapter.getContext().startActivity(intent);
        Analytics.getInstance().logClick(0, "fa_home_notes_card_click");
        Analytics.getInstance().logClick(0, "fa_notes_open");
    }
}
