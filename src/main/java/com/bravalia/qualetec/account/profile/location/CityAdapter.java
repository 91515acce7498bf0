/*
 * Lists city names and passes the tapped name to the listener. updateList swaps the whole list and
 * redraws every row.
 */
package com.bravalia.qualetec.account.profile.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;

import java.util.List;

/**
 * City names to pick from. A tap hands the name on.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityHolder> {
    private List<String> cities;
    private final CityClickListener listener;

    public interface CityClickListener {
        void onCityPicked(String city);
    }

    public CityAdapter(List<String> cities, CityClickListener listener) {
        // The list is held as given and is not null-checked, so it must be non-null before the
        // first layout pass, or getItemCount throws.
        this.cities = cities;
        this.listener = listener;
    }

    public void updateList(List<String> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.social_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityHolder holder, int position) {
        String city = cities.get(position);
        holder.title.setText(city);
        // The name is captured when the row is bound, so a tap reports the city the row currently
        // shows.
        holder.itemView.setOnClickListener(v -> listener.onCityPicked(city));
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    static class CityHolder extends RecyclerView.ViewHolder {
        final TextView title;

        CityHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_item_title);
        }
    }
}
