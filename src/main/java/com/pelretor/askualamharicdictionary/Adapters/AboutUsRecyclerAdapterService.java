/*
 * Lists service names as cards, each with a drawable found by name. A tap writes the card's name
 * and a stored explanation into two text views and animates a panel into view. The panel and both
 * text views are passed in by the hosting screen; this adapter only writes to them. The
 * constructor maps the first four names to their explanations, and openSentence looks each name up
 * in that map.
 */
package com.pelretor.askualamharicdictionary.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelretor.askualamharicdictionary.AppView.AppViewModel;
import com.pelretor.askualamharicdictionary.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Service cards. A tap fills the shared title and text views and flips the hideAndShow panel
 * into view.
 */
public class AboutUsRecyclerAdapterService extends RecyclerView.Adapter<AboutUsRecyclerAdapterService.viewHolder> {

    List<String> sentences;
    Context context;
    Activity activity;
    List<String> images;
    int Language;
    int FontSize;
    TextView eTitle;
    TextView eText;
    LinearLayout hideAndShow;
    AppViewModel appViewModel;
    /**
     * Keyed by the exact name text; any name not in the map, such as a fifth entry, makes get
     * return null.
     */
    Map<String,String> explanations;

    /**
     * sentences needs at least four entries, or the explanation puts throw
     * IndexOutOfBoundsException.
     */
    public AboutUsRecyclerAdapterService(Context context, Activity activity, List<String> sentences, List<String> images, int Language, int FontSize, AppViewModel appViewModel, LinearLayout hideAndShow, TextView eTitle,TextView eText) {
        explanations = new HashMap<>(4);
        this.context = context;
        this.activity = activity;
        this.sentences = sentences;
        this.images = images;
        this.hideAndShow = hideAndShow;
        this.eText = eText;
        this.eTitle = eTitle;
        this.Language = Language;
        this.FontSize = FontSize;
        this.appViewModel = appViewModel;

        explanations.put(sentences.get(0),"From simple blogging sites to sophisticated web systems we develop web applications at affordable price.");
        explanations.put(sentences.get(1),"Our services: website development, mobile app development and telegram bot development plus search engine optimization, website content creation and social media marketing will change your company's online presence to the next level.");
        explanations.put(sentences.get(2),"We design and develop android applications as your wish. We also take the hassle of publishing to the playstore for you.");
        explanations.put(sentences.get(3),"We develop bots that enteractively communicate with your target audiences. Telegram: the leading chating app in Ethiopia, enables you to respond to your customers 24/7.");
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(context).inflate(R.layout.about_us_cardview1,parent,false);

        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        final int position = i;

        // The general size is set on every bind before the special case below. Because rows are
        // recycled, this stops a holder that once showed the Telegram card from keeping the larger
        // size.
        viewHolder.textView.setText(sentences.get(i));
        viewHolder.textView.setTextSize(context.getResources().getIntArray(R.array.fontsizeForAboutUs)[FontSize]);

        // The check compares the text just displayed, exact and case-sensitive. Only a caption
        // equal to that literal gets its size from fontsizeForTelegramBot, at the same FontSize
        // index.
        if(viewHolder.textView.getText().toString().equals("Telegram Bot Development"))
            viewHolder.textView.setTextSize(context.getResources().getIntArray(R.array.fontsizeForTelegramBot)[FontSize]);

        // getIdentifier returns 0 when images.get(i) names no drawable in this package.
        int imageResource = activity.getResources().getIdentifier(images.get(i),"drawable", activity.getPackageName());
        viewHolder.imageView.setImageResource(imageResource);

        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSentence(sentences.get(position));
            }
        });
    }


    @SuppressLint("RestrictedApi")
    public void openSentence(String sentence){
        // The title and text are filled before the animation starts, so the panel flips in already
        // showing the new content.
        eTitle.setText(sentence);
        eText.setText(explanations.get(sentence));
        // repeat(0) plays FlipInX once over 400 ms, on every tap, even when the panel is already
        // visible.
        YoYo.with(Techniques.FlipInX)
                .duration(400)
                .repeat(0)
                .playOn(hideAndShow);
        // hideAndShow is shared by all cards, so each tap replaces what the previous one showed.
        hideAndShow.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // The row count comes from sentences, so images must be at least as long.
        return sentences.size();
    }

    /**
     * Caches the card, caption and image views of about_us_cardview1 for rebinding.
     */
    public class viewHolder extends RecyclerView.ViewHolder{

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
