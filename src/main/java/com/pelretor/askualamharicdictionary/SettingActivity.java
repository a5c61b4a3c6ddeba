/*
 * Lets the user choose a language index and a font size index, each 0, 1 or 2, with two radio
 * groups. The current values are read from AppViewModel.getSetting, and every label and text size
 * is taken from resource arrays at those indices. Save maps the checked buttons' labels back to
 * indices, stores them with updateSetting and returns RESULT_OK. Up and back return
 * RESULT_CANCELED without storing anything.
 */
package com.pelretor.askualamharicdictionary;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.transition.Explode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelretor.askualamharicdictionary.AppView.AppViewModel;
import com.pelretor.askualamharicdictionary.AppView.Repository;
import com.pelretor.askualamharicdictionary.AppView.ViewProvider;

public class SettingActivity extends AppCompatActivity {

    /**
     * Language indexes every string array and FontSize every size array here, so each must lie
     * within those arrays' bounds.
     */
    int Language;
    int FontSize;

    AppViewModel appViewModel;
    RadioGroup radioGroup;
    RadioGroup radioGroup1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP)
            settransition();

        // ViewModelProviders returns the same AppViewModel instance for this activity across
        // configuration changes; the factory builds it over a Repository on the application
        // context.
        ViewProvider viewProvider = new ViewProvider(new Repository(getApplicationContext()));
        appViewModel = ViewModelProviders.of(this,viewProvider).get(AppViewModel.class);

        Language = appViewModel.getSetting().lang;
        FontSize = appViewModel.getSetting().fontsize;


        radioGroup = findViewById(R.id.fontsize);
        radioGroup1 = findViewById(R.id.language);
        // The toolbar title is chosen with the stored Language, like the rest of the labels.
        getSupportActionBar().setTitle(getResources().getStringArray(R.array.setting)[Language]);

        // This must run after Language and FontSize are loaded, because every lookup inside
        // indexes with them.
        setAccordingtosetting();
    }

    private void setAccordingtosetting() {
        TextView fontsize = findViewById(R.id.fontsizetext);
        TextView language = findViewById(R.id.languagetext);
        TextView visitweb = findViewById(R.id.visitewebsitetext);
        TextView moreapp = findViewById(R.id.moreapptext);
        TextView display = findViewById(R.id.display);
        TextView info = findViewById(R.id.information);

        RadioButton small = findViewById(R.id.small);
        RadioButton medium = findViewById(R.id.medium);
        RadioButton large = findViewById(R.id.large);

        RadioButton lang1 = findViewById(R.id.english);
        RadioButton lang2 = findViewById(R.id.amharic);
        RadioButton lang3 = findViewById(R.id.sidamo);

        fontsize.setText(getResources().getStringArray(R.array.font)[Language]);
        language.setText(getResources().getStringArray(R.array.language)[Language]);
        visitweb.setText(getResources().getStringArray(R.array.visit)[Language]);
        moreapp.setText(getResources().getStringArray(R.array.moreApps)[Language]);
        display.setText(getResources().getStringArray(R.array.display)[Language]);
        info.setText(getResources().getStringArray(R.array.information)[Language]);

        small.setText(getResources().getStringArray(R.array.small)[Language]);
        medium.setText(getResources().getStringArray(R.array.medium)[Language]);
        large.setText(getResources().getStringArray(R.array.large)[Language]);
        lang1.setText(getResources().getStringArray(R.array.lang1)[Language]);
        lang2.setText(getResources().getStringArray(R.array.lang2)[Language]);
        lang3.setText(getResources().getStringArray(R.array.lang3)[Language]);

        fontsize.setTextSize(getResources().getIntArray(R.array.fontFontsize)[FontSize]);
        language.setTextSize(getResources().getIntArray(R.array.fontsize)[FontSize]);
        visitweb.setTextSize(getResources().getIntArray(R.array.visitFontSize)[FontSize]);
        moreapp.setTextSize(getResources().getIntArray(R.array.visitFontSize)[FontSize]);
        display.setTextSize(getResources().getIntArray(R.array.radioFontSize)[FontSize]);
        info.setTextSize(getResources().getIntArray(R.array.fontFontsize)[FontSize]);

        small.setTextSize(getResources().getIntArray(R.array.radioFontSize)[FontSize]);
        medium.setTextSize(getResources().getIntArray(R.array.radioFontSize)[FontSize]);
        large.setTextSize(getResources().getIntArray(R.array.radioFontSize)[FontSize]);
        lang1.setTextSize(getResources().getIntArray(R.array.radioFontSize)[FontSize]);
        lang2.setTextSize(getResources().getIntArray(R.array.radioFontSize)[FontSize]);
        lang3.setTextSize(getResources().getIntArray(R.array.radioFontSize)[FontSize]);

        // Any Language other than 0 or 1 checks the third language button.
        if(Language == 0){
            lang1.setChecked(true);
        }else if(Language == 1){
            lang2.setChecked(true);
        }else {
            lang3.setChecked(true);
        }

        // Likewise, any FontSize other than 0 or 1 checks the large button.
        if(FontSize == 0){
            small.setChecked(true);
        }else if(FontSize == 1){
            medium.setChecked(true);
        }else{
            large.setChecked(true);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void settransition() {
        Explode explode = new Explode();
        explode.setDuration(300);
        getWindow().setEnterTransition(explode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                finishAfterTransition();
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }else if(item.getItemId() == R.id.save){
            // Each group has one button checked by setAccordingtosetting, and the user's choice
            // replaces it.
            RadioButton fontsize = findViewById(radioGroup.getCheckedRadioButtonId());
            RadioButton language = findViewById(radioGroup1.getCheckedRadioButtonId());

            // Labels are compared lowercased against the arrays at the old Language, because the
            // buttons were labelled with that index. For the same reason, font size is mapped
            // before Language is overwritten below.
            if(fontsize.getText().toString().toLowerCase().equals(getResources().getStringArray(R.array.small)[Language].toLowerCase())){
                FontSize = 0;
            }else if(fontsize.getText().toString().toLowerCase().equals(getResources().getStringArray(R.array.medium)[Language].toLowerCase())) {
                FontSize = 1;
            }else{
                FontSize = 2;
            }

            // Example: with Language 1 and the third button checked, its text equals lang3[1].
            // That matches neither lang1[1] nor lang2[1], so Language becomes 2.
            if(language.getText().toString().toLowerCase().equals(getResources().getStringArray(R.array.lang1)[Language].toLowerCase())){
                Language = 0;
            }else if(language.getText().toString().toLowerCase().equals(getResources().getStringArray(R.array.lang2)[Language].toLowerCase())) {
                Language = 1;
            }else{
                Language=2;
            }

            // The result intent carries no extras; RESULT_OK alone signals that settings changed.
            Intent intent = new Intent();
            setResult(SettingActivity.RESULT_OK, intent);

            // Both indices are stored together, after both have been mapped.
            appViewModel.updateSetting(Language,FontSize);

            // The transition exit is requested first, then finish is called on every API level.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                finishAfterTransition();
            finish();
        }

        // The save branch also reaches the superclass call, as does any other menu item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The canceled result is set before super.onBackPressed finishes the activity, so the
        // caller sees that nothing was saved.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            finishAfterTransition();
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
