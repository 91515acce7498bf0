/*
 * Abstract binding for a participant item: it exposes the image, prize, rank and title views
 * passed in by ParticipantItemBinding and holds the ParticipantsBeen that setParticipants stores.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.contest.ParticipantsBeen;

public abstract class ParticipantBindingBase extends ViewDataBinding {
  public final ImageView ivImage;

  public final TextView tvPrizeWon;

  public final TextView tvRanks;

  public final TextView tvTitle;

  /**
   * Read by executeBindings; may be null.
   */
  protected ParticipantsBeen mParticipants;

  protected ParticipantBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvPrizeWon, TextView tvRanks, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvPrizeWon = tvPrizeWon;
    this.tvRanks = tvRanks;
    this.tvTitle = tvTitle;
  }

  public abstract void setParticipants(ParticipantsBeen participants);
}
