/*
 * Shows RealmClassModel rows in a RecyclerView in list order, one name cell per row.
 */
package com.belravan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravan.R;
import com.belravan.realm.RealmClassModel;

import java.util.List;

public class ClassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<RealmClassModel> classes;
    private final Context context;

    public ClassesAdapter(List<RealmClassModel> classes, Context context) {
        this.classes = classes;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is used; false leaves attaching
        // the view to RecyclerView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_class, parent, false)) {
        };
    }

    /**
     * The root of item_class must be a TextView or the cast in the body throws; String.valueOf
     * turns the name into text, so a name of 10 shows as "10".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(classes.get(position).getName()));
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }
}
