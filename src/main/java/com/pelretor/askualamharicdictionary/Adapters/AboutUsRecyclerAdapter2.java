/*
 * Shows a card for each text in sentences, with a drawable picked by name from the matching entry
 * of images and a text size picked from a resource array. Position i reads both lists, so images
 * must have at least as many entries as sentences. Each card's click listener starts a VIEW intent
 * for one fixed web page from the host activity.
 */
package com.pelretor.askualamharicdictionary.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelretor.askualamharicdictionary.AppView.AppViewModel;
import com.pelretor.askualamharicdictionary.R;

import java.util.List;

/**
 * The app-information cards. Unlike AboutUsRecyclerAdapter it takes any number of entries, and
 * every card opens the about page.
 */
public class AboutUsRecyclerAdapter2 extends RecyclerView.Adapter<AboutUsRecyclerAdapter2.viewHolder> {

    /**
     * Sets the card count. images is indexed by the same position, so a shorter images list throws
     * at bind time.
     */
    List<String> sentences;
    Context context;
    Activity activity;
    List<String> images;
    /**
     * An index into R.array.fontsizeForAboutUs rather than a size. It must be within that array's
     * bounds.
     */
    int FontSize;

    public AboutUsRecyclerAdapter2(Context context, Activity activity, List<String> sentences, List<String> images, int Language, int FontSize, AppViewModel appViewModel) {
        this.context = context;
        this.activity = activity;
        this.sentences = sentences;
        this.images = images;
        this.FontSize = FontSize;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.about_us_cardview1, viewGroup, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        viewHolder.textView.setText(sentences.get(i));
        // Looks up the chosen size by index. For example, FontSize 1 takes the array's second
        // entry, and setTextSize(float) reads that number as scaled pixels.
        viewHolder.textView.setTextSize(context.getResources().getIntArray(R.array.fontsizeForAboutUs)[FontSize]);
        // getIdentifier resolves the drawable name at run time and returns 0 when no drawable has
        // that name.
        int imageResource = activity.getResources().getIdentifier(images.get(i), "drawable", activity.getPackageName());
        viewHolder.imageView.setImageResource(imageResource);
        // Each bind sets a new listener, replacing the one a recycled holder carried before. The
        // listener does not depend on the position.
        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started from the activity with ACTION_VIEW, so the system picks whichever app
                // handles the web address.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.examplecompany.example/aboutus")));
            }
        });
    }

    @Override
    public int getItemCount() {
        return sentences.size();
    }

    /**
     * Looks up the three views once per inflated card. The ids must exist in about_us_cardview1.
     */
    public class viewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView imageView;
        CardView cardView;

        viewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardview);
            textView = itemView.findViewById(R.id.discription);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
