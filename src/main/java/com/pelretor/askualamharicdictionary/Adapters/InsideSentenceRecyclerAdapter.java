/*
 * Shows sentences as read-only cards. Each card shows the sentence text at the chosen list font
 * size and puts its definition into two description views. There are no click handlers, so the
 * adapter only maps each Sentence to its card. The context supplies both the layout inflater and
 * the fontsizeforlist array.
 */
package com.pelretor.askualamharicdictionary.Adapters;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelretor.askualamharicdictionary.AppModel.Sentence;
import com.pelretor.askualamharicdictionary.AppView.AppViewModel;
import com.pelretor.askualamharicdictionary.R;

import java.util.List;

public class InsideSentenceRecyclerAdapter extends RecyclerView.Adapter<InsideSentenceRecyclerAdapter.viewHolder>{

    /**
     * Rows are used as given; nothing here changes or refreshes this list after construction.
     */
    List<Sentence> sentences;
    Context context;
    Activity activity;
    int Language;
    /**
     * An index into fontsizeforlist, not a size, so it must be a valid position in that array.
     */
    int FontSize;
    AppViewModel appViewModel;

    public InsideSentenceRecyclerAdapter(Context context,
                                         Activity activity,
                                         List<Sentence> sentences,
                                         int Language,
                                         int FontSize,
                                         AppViewModel appViewModel) {
        this.context=context;
        this.activity=activity;
        this.sentences=sentences;
        this.Language=Language;
        this.FontSize=FontSize;
        this.appViewModel = appViewModel;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to the parent itself.
        View view= LayoutInflater.from(context).inflate(R.layout.insidesentence_cardview,parent,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int position) {
        holder.textView.setText(sentences.get(position).sentence);
        // For example, FontSize 0 applies the first value of fontsizeforlist, in sp.
        holder.textView.setTextSize(context.getResources().getIntArray(R.array.fontsizeforlist)[FontSize]);
        // Both description views receive the same definition text.
        holder.discription1.setText(sentences.get(position).definition);
        holder.discription2.setText(sentences.get(position).definition);
    }

    @Override
    public int getItemCount() {
        return sentences.size();
    }

    /**
     * Finds the card's views once at creation, so binding only sets text and size.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        LinearLayout container;
        TextView textView;
        TextView discription1;
        TextView discription2;
        viewHolder(View itemView) {
            super(itemView);
            layout=itemView.findViewById(R.id.wordlayout);
            container = itemView.findViewById(R.id.cardviewfather);
            textView=itemView.findViewById(R.id.sentence);
            discription1 = itemView.findViewById(R.id.discription1);
            discription2 = itemView.findViewById(R.id.discription2);

        }
    }
}
