/*
 * Lists the sentences stored under one title, chosen by the "title" extra, in a vertical list; the
 * toolbar shows the first sentence's titleDefinition. The language, font size and view model are
 * read once in onCreate and passed to the sentence adapter, which is wrapped for a
 * slide-in-from-right animation. Up and Back leave with an explode transition on API 21+.
 */
package com.pelretor.askualamharicdictionary;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.transition.Explode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import com.pelretor.askualamharicdictionary.Adapters.InsideSentenceRecyclerAdapter;
import com.pelretor.askualamharicdictionary.AppModel.Sentence;
import com.pelretor.askualamharicdictionary.AppView.AppViewModel;
import com.pelretor.askualamharicdictionary.AppView.Repository;
import com.pelretor.askualamharicdictionary.AppView.ViewProvider;

import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

public class SentenceActivity extends AppCompatActivity {
    String title;
    AppViewModel appViewModel;
    RecyclerView recyclerView;
    List<Sentence> sentences;
    InsideSentenceRecyclerAdapter insideSentenceRecyclerAdapter;
    TextToSpeech textToSpeech;
    Button englishButton,amharicButton;
    int Language,FontSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sentence);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            settransition();
        }
        ViewProvider viewProvider = new ViewProvider(new Repository(getApplicationContext()));
        appViewModel= ViewModelProviders.of(this,viewProvider).get(AppViewModel.class);

        Language=appViewModel.getSetting().lang;
        FontSize=appViewModel.getSetting().fontsize;
        title=getIntent().getStringExtra("title");
         // The toolbar title comes from element 0, so the query must return at least one sentence;
         // an empty list throws IndexOutOfBoundsException two lines below.
         sentences=appViewModel.getAllSentenceInTitle(title);
        // Must come before getSupportActionBar, which is otherwise null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(sentences.get(0).titleDefinition);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        prepareRecyclerView();

    }
    private void prepareRecyclerView() {
        // The adapter receives the list itself and the setting values read above.
        insideSentenceRecyclerAdapter = new InsideSentenceRecyclerAdapter(getApplicationContext(), this, sentences,Language,FontSize,appViewModel);
        recyclerView=findViewById(R.id.sentenceRecycler);
        recyclerView.setAdapter(new SlideInRightAnimationAdapter(insideSentenceRecyclerAdapter));
        LinearLayoutManager l=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(l);
        // With false, RecyclerView does not assume a fixed size and re-measures itself when its
        // content changes.
        recyclerView.setHasFixedSize(false);

    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void settransition() {
        Explode explode=new Explode();
        explode.setDuration(300);
        getWindow().setEnterTransition(explode);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
       // No menu is inflated, so only the home button reaches onOptionsItemSelected.
       return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result=false;
        if(item.getItemId()== android.R.id.home){
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                // finishAfterTransition ends the activity itself, so finish() is called only below
                // API 21.
                finishAfterTransition();
            }
            else finish();
            result=true;

        }
        else{

            result=super.onOptionsItemSelected(item);
        }
        return result;
    }
    @Override
    public void onBackPressed() {
        // On API 21+ the explode exit starts and the default Back handling also runs.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        }
        super.onBackPressed();
    }
}
