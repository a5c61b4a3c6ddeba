/*
 * Lists favorite words as cards the user can reorder with a drag handle. A tap records the word in
 * history and opens MeaningActivity with its FID. Positions are written back through
 * AppViewModel.changePosition, either when the handle loses focus or through filterAsc and
 * filteDesc. The public moved flag gates taps: when it is false, a tap only refreshes the list and
 * sets it back to true. The words list is held by reference, and filter edits it in place.
 */
package com.pelretor.askualamharicdictionary.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelretor.askualamharicdictionary.AppModel.Favorite;
import com.pelretor.askualamharicdictionary.AppModel.History;
import com.pelretor.askualamharicdictionary.AppView.AppViewModel;
import com.pelretor.askualamharicdictionary.MeaningActivity;
import com.pelretor.askualamharicdictionary.R;

import java.util.List;

public class FavoriteRecyclerAdapter extends RecyclerView.Adapter<FavoriteRecyclerAdapter.viewHolder> {

    /**
     * Public and mutated in place by filter, so a caller that passed this list sees the same
     * changes.
     */
    public List<Favorite> words;
    Context context;
    Activity activity;
    int Language;
    int FontSize;
    AppViewModel appViewModel;
    ItemTouchHelper itemTouchHelper;
    /**
     * Starts true, so taps open words. Setting it false makes the next tap only refresh the rows
     * and restore the flag.
     */
    public boolean moved = true;

    public FavoriteRecyclerAdapter(Context context, Activity activity, List<Favorite> words, int Language, int FontSize, AppViewModel appViewModel, ItemTouchHelper itemTouchHelper) {
        this.context = context;
        this.activity = activity;
        this.words = words;
        this.Language = Language;
        this.FontSize = FontSize;
        this.appViewModel = appViewModel;
        this.itemTouchHelper = itemTouchHelper;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view  = LayoutInflater.from(context).inflate(R.layout.favorite_cardview,viewGroup,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        // The index is fixed at bind time; the click listener reads words at this index when
        // tapped.
        final int position = i;

        viewHolder.textView.setText(words.get(i).word);

        viewHolder.favorite.setImageResource(R.drawable.formove);

        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    if (!moved) {
                        notifyDataSetChanged();
                        moved=!moved;
                    } else {
                        // Any history entry with this HID is removed before adding, so reopening
                        // a word leaves one entry. The new entry gets the next history number.
                        History history = new History(words.get(position).FID, words.get(position).word, words.get(position).definition, words.get(position).picture, words.get(position).isfav, appViewModel.getMaximumHistoryNum() + 1);
                        if (appViewModel.isHistory(history.HID) > 0)
                            appViewModel.deleteHistory(history.HID);
                        appViewModel.addHistory(history);
                        // The history entry is written before MeaningActivity starts.
                        openMeaning(words.get(position));
                    }
            }
        });

        // When the handle loses focus, each favorite gets its current list index as its stored
        // position. For example, [a, b, c] stores a=0, b=1, c=2.
        viewHolder.favorite.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    notifyDataSetChanged();
                    for (int i = 0; i < words.size(); i++) {
                        appViewModel.changePosition(words.get(i).FID, i);
                    }
                }
            }
        });

        viewHolder.favorite.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch-down on the handle starts the drag right away, with no long press.
                // Returning false leaves the event to the view's normal handling.
                if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(viewHolder);
                }
                return false;
            }
        });

        viewHolder.textView.setTextSize(context.getResources().getIntArray(R.array.fontsizeforlist)[FontSize]);
        viewHolder.discription.setText(words.get(i).definition);
    }

    /**
     * Replaces the contents in place and refreshes. A null list leaves the current words
     * untouched.
     */
    public void filter(List<Favorite> newList){
        if(newList != null){
            words.clear();
            words.addAll(newList);
            notifyDataSetChanged();
        }
    }

    /**
     * Stores positions 0 to n-1 in the current list order, refreshing before and after the writes.
     */
    public void filterAsc(){
        notifyDataSetChanged();
        for(int i = 0; i<words.size(); i++){
            appViewModel.changePosition(words.get(i).FID,i);
        }
        notifyDataSetChanged();
    }

    /**
     * Stores size minus index, so the first item gets the highest value. For three words the
     * stored positions are 3, 2 and 1, a range of 1 to n rather than 0 to n-1.
     */
    public void filteDesc(){
        notifyDataSetChanged();
        for(int i = 0; i<words.size(); i++){
            appViewModel.changePosition(words.get(i).FID,words.size()-i);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    /**
     * Stores the new size index and rebinds every row, so the new fontsizeforlist entry is
     * applied.
     */
    public void changeFontSize(int tempFontSize) {
        FontSize = tempFontSize;
        notifyDataSetChanged();
    }

    //open Meaning Activity
    @SuppressLint("RestrictedApi")
    public void openMeaning(Favorite favorite){
        Intent intent = new Intent(activity, MeaningActivity.class);
        // The favorite's FID travels under the key "WID".
        intent.putExtra("WID",favorite.FID);
        // Scene transitions need API 21; older devices start the activity without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity);
            activity.startActivity(intent,activityOptions.toBundle());
        }else{
            activity.startActivity(intent);
        }
    }

    /**
     * Caches the views of favorite_cardview: the word, its definition, the drag handle image and
     * the tappable layout.
     */
    public class viewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        TextView discription;
        ImageView favorite;
        LinearLayout layout;
        LinearLayout container;

        viewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.wordlayout);
            container = itemView.findViewById(R.id.cardviewfather);
            textView = itemView.findViewById(R.id.word);
            favorite = itemView.findViewById(R.id.fav);
            discription = itemView.findViewById(R.id.discription);
        }
    }

}
