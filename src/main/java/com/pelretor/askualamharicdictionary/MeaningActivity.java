/*
 * Shows one dictionary word, chosen by the WID extra: its two definitions, its type, and
 * comma-joined lists of its synonyms, antonyms and see-also words. Titles and text sizes are
 * picked from resource arrays using the stored language and font-size indices. A floating button
 * toggles the favorite state, which updates both the word's isfav flag and a separate Favorite
 * record, then shows a saved or not-saved message. A TextToSpeech engine, created in onCreate and
 * shut down in onDestroy, speaks the word in US English. The menu shares the word and its
 * definitions through a chooser.
 */
package com.pelretor.askualamharicdictionary;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.transition.Explode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.pelretor.askualamharicdictionary.AppModel.Favorite;
import com.pelretor.askualamharicdictionary.AppModel.Word;
import com.pelretor.askualamharicdictionary.AppView.AppViewModel;
import com.pelretor.askualamharicdictionary.AppView.Repository;
import com.pelretor.askualamharicdictionary.AppView.ViewProvider;

import java.util.List;
import java.util.Locale;

public class MeaningActivity extends AppCompatActivity {
    /**
     * Key of the shown word; every view-model lookup in this class uses it.
     */
    String wid;
    AppViewModel appViewModel;
    /**
     * Loaded once in onCreate and used for the title, speech, sharing and the new Favorite record.
     * Its isfav is not re-read after toggles; favorite checks call getWord again instead.
     */
    Word tempWord;
    TextView textViewdif1,textViewdif1Title,textViewdif2,textViewdif2Title,type;
    FloatingActionButton fab;
    TextToSpeech textToSpeech;
    Button englishButton,amharicButton;
    /**
     * The two messages are filled in setAccordingtosetting. The fab listener reads them only on a
     * click, after onCreate has set them.
     */
    int Language,FontSize;String mssgsaved,mssgnotsaved;
    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meaning);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {

            settransition();
        }
        ViewProvider viewProvider = new ViewProvider(new Repository(getApplicationContext()));
        appViewModel= ViewModelProviders.of(this,viewProvider).get(AppViewModel.class);
        Language=appViewModel.getSetting().lang;
        FontSize=appViewModel.getSetting().fontsize;
        wid=getIntent().getStringExtra("WID");
         tempWord=appViewModel.getWord(wid);
        textViewdif1=findViewById(R.id.dif1);textViewdif2=findViewById(R.id.dif2);
        textViewdif1Title=findViewById(R.id.dif1Title);textViewdif2Title=findViewById(R.id.dif2Title);
        fab = findViewById(R.id.fab);
        type=findViewById(R.id.type);
        // getSupportActionBar is non-null here because setSupportActionBar ran first.
        getSupportActionBar().setTitle(tempWord.word);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // isfav is a string. Here only an exact "false" shows the outlined star and any other
        // value shows the filled star, while the click path tests for "true".
        if(appViewModel.getWord(wid).isfav.equals("false")){
            fab.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
            fab.setImageResource(R.drawable.starborder);

        }else{
            fab.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
            fab.setImageResource(R.drawable.star);


        }
        fab.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View view) {
                 // The state is read again after adjest toggles it, so "true" here means the word
                 // has just been saved.
                 adjest();
                if( appViewModel.getWord(wid).isfav.equals("true")){

                    Snackbar.make(view, mssgsaved, Snackbar.LENGTH_SHORT)
                            .setAction("Action", null).show();
                }else{
                    Snackbar.make(view, mssgnotsaved, Snackbar.LENGTH_SHORT)
                            .setAction("Action", null).show();
                }
            }
        });

         setAccordingtosetting();
        setUpTextToSpeech();

    }

    private void setAccordingtosetting() {
        textViewdif1.setText(appViewModel.getWord(wid).definition);
        textViewdif2.setText(appViewModel.getWord(wid).definition2);
        // Language and FontSize index resource arrays; each array needs an entry for every stored
        // value, or the lookup throws ArrayIndexOutOfBoundsException.
        textViewdif1Title.setText(getResources().getStringArray(R.array.dif1)[Language]);
        textViewdif2Title.setText(getResources().getStringArray(R.array.dif2)[Language]);
        textViewdif1Title.setTextSize(getResources().getIntArray(R.array.fontsizeForDif)[FontSize]);
        textViewdif2Title.setTextSize( getResources().getIntArray(R.array.fontsizeForDif)[FontSize]);
        type.setTextSize( getResources().getIntArray(R.array.fontsizeForDif)[FontSize]);
        type.setText(appViewModel.getWord(wid).type);
        mssgnotsaved=getResources().getStringArray(R.array.notSaved)[Language];
        mssgsaved=getResources().getStringArray(R.array.saved)[Language];
        TextView synonyms=findViewById(R.id.synonyms);
        synonyms.setTextSize( getResources().getIntArray(R.array.fontsizeForDif)[FontSize]);
        TextView antonyms=findViewById(R.id.antonyms);
        antonyms.setTextSize( getResources().getIntArray(R.array.fontsizeForDif)[FontSize]);
        TextView seealsos=findViewById(R.id.seealsos);
        seealsos.setTextSize( getResources().getIntArray(R.array.fontsizeForDif)[FontSize]);
        // Each related-word list is joined with a space before the first word and ", " before each
        // later one. For example, words A and B give " A, B", and an empty list leaves the view
        // blank.
        StringBuffer seeAlsoText=new StringBuffer();
        List<Word>seeAlsoWords=appViewModel.getAllSeeAlso(wid);
        List<Word>antonymWords=appViewModel.getAllAntonym(wid);
        List<Word>synonymWords=appViewModel.getAllSynonym(wid);
        for(int i=0;i<seeAlsoWords.size();i++){
            if(i==0){
                seeAlsoText.append(" ");
            }else
                seeAlsoText.append(", ");
            seeAlsoText.append(seeAlsoWords.get(i).word);

        }
        seealsos.setText(seeAlsoText.toString());
        StringBuffer antonymText=new StringBuffer();
        // Joins the antonyms the same way as the see-also words.
        for(int i=0;i<antonymWords.size();i++){
            if(i==0){
                antonymText.append(" ");
            }else
                antonymText.append(", ");
            antonymText.append(antonymWords.get(i).word);

        }
        antonyms.setText(antonymText.toString());
        StringBuffer synonymText=new StringBuffer();
        // Joins the synonyms the same way.
        for(int i=0;i<synonymWords.size();i++){

            if(i==0){
                synonymText.append(" ");
            }else
                synonymText.append(", ");
            synonymText.append(synonymWords.get(i).word);

        }
        synonyms.setText(synonymText.toString());


    }


    private void setUpTextToSpeech() {

            // Initialization is asynchronous; the language is set only once onInit reports
            // SUCCESS, so a tap before then reaches an engine that is not ready.
            textToSpeech= new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if(status==TextToSpeech.SUCCESS){
                        textToSpeech.setLanguage(Locale.US);

                    }else{
                        Toast.makeText(getApplicationContext(),"There is an error trying to access the phone void!!",Toast.LENGTH_LONG).show();
                    }
                }

            });



        englishButton=findViewById(R.id.englishSound);
        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text=tempWord.word;
                // QUEUE_FLUSH drops anything still queued, so repeated taps restart the word
                // instead of stacking repeats.
                textToSpeech.speak(text,TextToSpeech.QUEUE_FLUSH,null);

            }
        });
    }

    @SuppressLint("ResourceAsColor")
    public void adjest(){
        if( appViewModel.getWord(wid).isfav.equals("true")){
            fab.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
            fab.setImageResource(R.drawable.starborder);
            appViewModel.removeFromFavorite(wid);
            appViewModel.deleteFavorite(wid);
        }else{
            fab.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
            fab.setImageResource(R.drawable.star);
            appViewModel.makeFavorite(wid);
            // The record's last argument is the current favorite count plus one; for example, 4
            // stored favorites give 5.
            Favorite f=new Favorite(tempWord.WID,tempWord.word,tempWord.definition,tempWord.picture,"true",appViewModel.counteAllFav()+1);
            appViewModel.addFavorite(f);
        }

    }





    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void settransition() {
        Explode explode=new Explode();
        explode.setDuration(300);
        getWindow().setEnterTransition(explode);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_meaning,menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result=false;
        if(item.getItemId()== android.R.id.home){
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                // On API 21+ finish() is called right after finishAfterTransition; on older
                // devices only finish() runs.
                finishAfterTransition();
            }
            finish();
            result=true;
        }
        else {
            // The share item is matched against the id of the view found with R.id.share.
            if (item.getItemId() == findViewById(R.id.share).getId()) {

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = tempWord.word;
                // The subject is the word. The text holds the definition, then the same definition
                // under "amharic" and definition2 under "tigrigna".
                String shareSub = tempWord.definition +
                        "\n   amharic: " + "\n        " + tempWord.definition +
                        "\n   tigrigna: " + "\n        " + tempWord.definition2 + "\n";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareSub);
                startActivity(Intent.createChooser(sharingIntent, "Send Word With It's Meaning"));



            }
            // Runs even after sharing, so the method returns whatever the base class reports for
            // this item.
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
    @Override
    protected void onDestroy() {
        // Releases the speech engine's resources before the activity is destroyed.
        textToSpeech.shutdown();
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // On API 21+ the exit transition starts and the default Back handling also runs.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        }
        super.onBackPressed();
    }
}
