/*
 * Shows sentence topics as cards with a title and its titleDefinition, sized by an index into
 * fontsizeforlist. Tapping a card starts SentenceActivity and passes the title string as the extra
 * named title, so the title is the key the next screen receives. The list is used as given, and
 * there is no filter or font-change method, so the font size stays fixed for the adapter's life.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelretor.askualamharicdictionary.AppModel.TitleAndDisc;
import com.pelretor.askualamharicdictionary.AppView.AppViewModel;
import com.pelretor.askualamharicdictionary.R;
import com.pelretor.askualamharicdictionary.SentenceActivity;

import java.util.List;

public class SentenceRecyclerAdapter extends RecyclerView.Adapter<SentenceRecyclerAdapter.viewHolder>{

    /**
     * Each row supplies a title, which is shown and sent on, and a titleDefinition, which is shown
     * beneath it.
     */
    List<TitleAndDisc> sentences;
    Context context;
    Activity activity;
    int Language;
    /**
     * An index into the fontsizeforlist array; it must stay within its bounds.
     */
    int FontSize;
    AppViewModel appViewModel;

    public SentenceRecyclerAdapter(Context context,
                               Activity activity,
                                   List<TitleAndDisc> sentences,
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
        View view= LayoutInflater.from(context).inflate(R.layout.sentence_cardview,parent,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        holder.textView.setText(sentences.get(position).title);

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position this row was bound with and sends that row's title, not an id,
                // to the next screen.
                openSentence(sentences.get(position).title);
            }
        });

        // For example, FontSize 2 applies the third value of fontsizeforlist as the size in sp.
        holder.textView.setTextSize(context.getResources().getIntArray(R.array.fontsizeforlist)[FontSize]);
        holder.discription.setText(sentences.get(position).titleDefinition);
    }

    /**
     * Starts SentenceActivity with the title under the key title. On Lollipop and later the launch
     * also carries a scene-transition bundle built from the activity; older platforms start it
     * plainly.
     */
    @SuppressLint("RestrictedApi")
    public void openSentence(String sentenceTitle){

        Intent i=new Intent(activity, SentenceActivity.class);
        i.putExtra("title",sentenceTitle);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {

            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(activity);
            activity.startActivity(i,opt.toBundle());
        }
        else activity.startActivity(i);

    }

    @Override
    public int getItemCount() {
        return sentences.size();
    }

    /**
     * Finds the card's views once per inflated card, so binding only fills them in.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        LinearLayout container;
        TextView textView;
        TextView discription;
        viewHolder(View itemView) {
            super(itemView);
            layout=itemView.findViewById(R.id.wordlayout);
            container = itemView.findViewById(R.id.cardviewfather);
            textView=itemView.findViewById(R.id.word);
            discription = itemView.findViewById(R.id.discription);

        }
    }
}
