/*
 * Lists dictionary words as cards that show the word, its definition and a favourite icon chosen
 * from the word's isfav string. Tapping a card first writes the word to history through
 * AppViewModel, replacing any stored entry with the same HID, and then opens MeaningActivity for
 * its WID. Tapping the icon does one of two things: it marks the word as a favourite and adds a
 * Favorite record, or it clears the mark and deletes that record. The backing list is shared with
 * the caller and refilled in place by filter. changeFontSize rebinds the rows with a new index
 * into fontsizeforlist.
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

import com.pelretor.askualamharicdictionary.AppModel.Favorite;
import com.pelretor.askualamharicdictionary.AppModel.History;
import com.pelretor.askualamharicdictionary.AppModel.Word;
import com.pelretor.askualamharicdictionary.AppView.AppViewModel;
import com.pelretor.askualamharicdictionary.MeaningActivity;
import com.pelretor.askualamharicdictionary.R;

import java.util.List;

public class HomeRecyclerAdapter extends RecyclerView.Adapter<HomeRecyclerAdapter.viewHolder>{

    /**
     * Backing rows, held by reference, so filter changes the caller's list as well.
     */
    List<Word> words;
    Context context;
    Activity activity;
    int Language;
    /**
     * An index into the fontsizeforlist array; it must stay within the array's bounds.
     */
    int FontSize;
    AppViewModel appViewModel;

    public HomeRecyclerAdapter(Context context,
                               Activity activity,
                               List<Word> words,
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
        View view= LayoutInflater.from(context).inflate(R.layout.home_cardview,parent,false);
        return new HomeRecyclerAdapter.viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int position) {
        holder.textView.setText(words.get(position).word);
        // isfav is a string flag compared with "true", so any other value shows the not-favourite
        // icon. Calling equals on it means it must not be null.
        if(words.get(position).isfav.equals("true")) holder.favorite.setImageResource(R.drawable.isfav);
        else holder.favorite.setImageResource(R.drawable.notfav);

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last argument is one more than the highest stored history number. For
                // example, a maximum of 7 gives the new entry the number 8.
                History history = new History(
                        words.get(position).WID,
                        words.get(position).word,
                        words.get(position).definition,
                        words.get(position).picture,
                        words.get(position).isfav,
                        (appViewModel.getMaximumHistoryNum()+1)
                );

                // Deleting any stored record with this HID before adding keeps one history entry
                // per HID, so opening a word again stores it again with the new number.
                if(appViewModel.isHistory(history.HID)>0){
                    appViewModel.deleteHistory(history.HID);
                }
                appViewModel.addHistory(history);


                openMeaning(words.get(position));
            }
        });

        holder.favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "false" takes the add branch; every other value, including
                // "true", takes the removal branch.
                if(words.get(position).isfav.equals("false")){
                    // Sets the word's own flag, then adds a separate Favorite record whose last
                    // field is the favourite count plus one. For example, 3 existing favourites
                    // give 4.
                    appViewModel.makeFavorite(words.get(position).WID);
                    Favorite favorite = new Favorite(
                            words.get(position).WID,
                            words.get(position).word,
                            words.get(position).definition,
                            words.get(position).picture,
                            "true",
                            (appViewModel.counteAllFav()+1)
                    );
                    appViewModel.addFavorite(favorite);
                }else {
                    // Clears the word's flag and deletes its Favorite record, both keyed by WID.
                    appViewModel.removeFromFavorite(words.get(position).WID);
                    appViewModel.deleteFavorite(words.get(position).WID);
                }
            }
        });

        // The text size is the value at index FontSize in fontsizeforlist, applied in sp.
        holder.textView.setTextSize(context.getResources().getIntArray(R.array.fontsizeforlist)[FontSize]);
        holder.discription.setText(words.get(position).definition);
    }

    @Override
    public int getItemCount() {
        return words.size();
    }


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
     * Starts MeaningActivity with the word's WID under the extra key WID. On Lollipop and later it
     * adds a scene-transition bundle built from the activity.
     */
    @SuppressLint("RestrictedApi")
    public void openMeaning(Word word){

        Intent i=new Intent(activity, MeaningActivity.class);
        i.putExtra("WID",word.WID);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(activity);
            activity.startActivity(i,opt.toBundle());
        }
        else activity.startActivity(i);

    }


    /**
     * Copies the given words into the shared backing list and redraws every row; null leaves the
     * list as it is.
     */
    public void filter(List<Word> words) {
        if (words != null) {
            this.words.clear();
            this.words.addAll(words);
            notifyDataSetChanged();
        }
    }

    /**
     * Stores the new font index and rebinds all rows so the new size shows.
     */
    public void changeFontSize(int FontSize) {
        this.FontSize = FontSize;
        notifyDataSetChanged();
    }
}
