/*
 * Shows saved history entries as a list of cards, each with the word, its definition and a delete
 * icon. Tapping a card opens MeaningActivity for that entry's HID. Tapping the icon removes the
 * entry from the backing list and asks AppViewModel to delete it from stored history. The adapter
 * keeps a reference to the list it was given and changes it in place, so deletions and filter also
 * change the caller's list. Text size comes from the fontsizeforlist integer array, indexed by
 * FontSize, which changeFontSize updates before rebinding every row.
 */
package com.pelretor.askualamharicdictionary.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelretor.askualamharicdictionary.AppModel.History;
import com.pelretor.askualamharicdictionary.AppView.AppViewModel;
import com.pelretor.askualamharicdictionary.MeaningActivity;
import com.pelretor.askualamharicdictionary.R;

import java.util.List;

public class HistoryRecyclerAdapter extends RecyclerView.Adapter<HistoryRecyclerAdapter.viewHolder>{

    /**
     * Backing rows, shared by reference with the caller; filter clears and refills this list
     * instead of replacing it.
     */
    List<History> words;
    Context context;
    Activity activity;
    int Language;
    /**
     * An index into the fontsizeforlist array, not a size; it must lie within that array's bounds
     * or binding throws.
     */
    int FontSize;
    AppViewModel appViewModel;

    public HistoryRecyclerAdapter(Context context,
                                  Activity activity,
                                  List<History> words,
                                  int Language,
                                  int FontSize,
                                  AppViewModel appViewModel) {
        this.context=context;
        this.activity=activity;
        this.words=words;
        this.Language=Language;
        this.FontSize=FontSize;
        this.appViewModel = appViewModel;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card to the parent itself.
        View view= LayoutInflater.from(context).inflate(R.layout.history_cardview,parent,false);
        return new HistoryRecyclerAdapter.viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int position) {
        holder.textView.setText(words.get(position).word);
        // In history rows the fav image view shows the delete drawable, which makes it the remove
        // button.
        holder.favorite.setImageResource(R.drawable.delete);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, so the right
                // entry opens even after earlier rows were removed and later rows shifted up.
                openMeaning(words.get(holder.getAdapterPosition()));
            }
        });

        holder.favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry leaves the local list before storage is told to delete its HID, and
                // only that row is notified so the removal animates. For example, deleting
                // position 2 of 5 leaves 4 rows, and the old positions 3 and 4 become 2 and 3.
                int removed = holder.getAdapterPosition();
                appViewModel.deleteHistory(words.remove(removed).HID);
                notifyItemRemoved(removed);
            }
        });

        // For example, FontSize 1 picks the second value of fontsizeforlist, which is applied as
        // the text size in sp.
        holder.textView.setTextSize(context.getResources().getIntArray(R.array.fontsizeforlist)[FontSize]);
        holder.discription.setText(words.get(position).definition);
    }

    /**
     * Replaces every row with the contents of list and redraws them all; a null list leaves the
     * current rows as they are.
     */
    public void filter(List<History> list) {
        if (list != null) {
            words.clear();
            words.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return words.size();
    }


    /**
     * Finds the card's child views once per inflated card, so binding only sets their content.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        LinearLayout container;
        TextView textView;
        ImageView favorite;
        TextView discription;
        viewHolder(View itemView) {
            super(itemView);
            layout=itemView.findViewById(R.id.wordlayout);
            container = itemView.findViewById(R.id.cardviewfather);
            textView=itemView.findViewById(R.id.word);
            favorite = itemView.findViewById(R.id.fav);
            discription = itemView.findViewById(R.id.discription);

        }
    }

    /**
     * Starts MeaningActivity with the entry's HID under the extra key WID. On Lollipop and later
     * it passes a scene-transition options bundle, which older platforms cannot take.
     */
    @SuppressLint("RestrictedApi")
    public void openMeaning( History history){

        Intent i=new Intent(activity, MeaningActivity.class);
        i.putExtra("WID",history.HID);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(activity);
            activity.startActivity(i,opt.toBundle());
        }
        else activity.startActivity(i);

    }

    /**
     * Stores the new font index and rebinds all rows so they pick up the new size.
     */
    public void changeFontSize(int FontSize) {
        this.FontSize = FontSize;
        notifyDataSetChanged();
    }
}
