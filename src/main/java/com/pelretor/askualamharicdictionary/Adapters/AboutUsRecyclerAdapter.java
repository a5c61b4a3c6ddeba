/*
 * Shows a list of link cards, each with a caption, a drawable chosen by name, and a text size
 * taken from a resource array by the font size index. Tapping a card hands that card's address to
 * whichever app handles ACTION_VIEW for its URI scheme. The constructor maps the first nine
 * captions to fixed addresses, and open looks up the tapped caption in that map. Captions and
 * image names are matched by index, so the two lists must line up entry for entry.
 */
package com.pelretor.askualamharicdictionary.Adapters;

import android.annotation.SuppressLint;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AboutUsRecyclerAdapter extends RecyclerView.Adapter<AboutUsRecyclerAdapter.viewHolder> {

    List<String> sentences;
    Context context;
    Activity activity;
    List<String> images;
    int Language;
    int FontSize;
    AppViewModel appViewModel;
    /**
     * Keys are the caption text, so two equal captions share one entry and the later put wins. A
     * caption with no entry makes get return null.
     */
    Map<String,String> hashMap = new HashMap<>(9);

    /**
     * sentences must hold at least nine entries, or the first missing get throws
     * IndexOutOfBoundsException. Entries past the ninth are still shown but have no address.
     */
    public AboutUsRecyclerAdapter(Context context, Activity activity,  List<String> sentences,List<String> images,int Language,int FontSize,AppViewModel appViewModel) {
        this.context = context;
        this.activity = activity;
        this.sentences = sentences;
        this.images = images;
        this.Language = Language;
        this.FontSize = FontSize;
        this.appViewModel = appViewModel;

        hashMap.put(sentences.get(0),"https://playstore.com");
        hashMap.put(sentences.get(1),"https://github.com/examplecompany");
        hashMap.put(sentences.get(2),"http://facebook.com/examplecompany");
        hashMap.put(sentences.get(3),"https://twitter.com");
        hashMap.put(sentences.get(4),"http://youtube.com");
        hashMap.put(sentences.get(5),"https://www.linkedin.com/company/examplecompany/");
        hashMap.put(sentences.get(6),"mailto:contact@examplecompany.example");
        hashMap.put(sentences.get(7),"http://t.me/examplecompany");
        hashMap.put(sentences.get(8),"http://examplecompany.example");
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view  = LayoutInflater.from(context).inflate(R.layout.about_us_cardview1,viewGroup,false);

        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        // The bind-time index is copied into a final local so the anonymous click listener can
        // capture it.
        final int position = i;
        viewHolder.textView.setText(sentences.get(i));
        // FontSize is an index into fontsizeForAboutUs and must lie within that array's bounds.
        viewHolder.textView.setTextSize(context.getResources().getIntArray(R.array.fontsizeForAboutUs)[FontSize]);

        // getIdentifier returns 0 when no drawable has that name in this package.
        int imageResource = activity.getResources().getIdentifier(images.get(i),"drawable", activity.getPackageName());
        viewHolder.imageView.setImageResource(imageResource);

        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(sentences.get(position));
            }
        });
    }

    @SuppressLint("RestrictedApi")
    public void open(String sentence){
        // The ACTION_VIEW target is chosen by the URI scheme, so http(s) entries and the mailto
        // entry go to different kinds of handlers.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(hashMap.get(sentence)));
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The count follows sentences, so images needs at least as many entries or binding the
        // extra rows throws.
        return sentences.size();
    }

    /**
     * Holds the three views of about_us_cardview1, so a recycled row is rebound without looking
     * them up again.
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
