/*
 * Builds an About screen from three grids of labelled entries, each filled from a pair of string
 * lists built in code and handed to its own adapter. onCreate reads the language and font size
 * once from the view model's setting, fills the three grids, and then wires the logo tap. All
 * three adapters receive those two values and the view model. The service grid's adapter also gets
 * the hidden expandable panel with its title and text views, so those views must be looked up and
 * hidden before that adapter is built. Leaving through the toolbar up button or Back sets
 * RESULT_OK for the caller.
 */
package com.pelretor.askualamharicdictionary;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.transition.Slide;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelretor.askualamharicdictionary.Adapters.AboutUsRecyclerAdapter;
import com.pelretor.askualamharicdictionary.Adapters.AboutUsRecyclerAdapter2;
import com.pelretor.askualamharicdictionary.Adapters.AboutUsRecyclerAdapterService;
import com.pelretor.askualamharicdictionary.AppView.AppViewModel;
import com.pelretor.askualamharicdictionary.AppView.Repository;
import com.pelretor.askualamharicdictionary.AppView.ViewProvider;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

public class AboutUsActivity extends AppCompatActivity {
    /**
     * Index values read from the stored setting in onCreate and passed to every adapter, so they
     * must be set before any prepare method runs.
     */
    int Language,FontSize;
    AppViewModel appViewModel;
    AboutUsRecyclerAdapter aboutUsRecyclerAdapter;
    AboutUsRecyclerAdapter2 aboutUsRecyclerAdapter2;
    AboutUsRecyclerAdapterService aboutUsRecyclerAdapterS;
    RecyclerView recyclerViewAboutUs1,recyclerViewAboutUs2,recyclerViewAboutUsS;
    Toolbar toolbar;
    TextView expand_text,expand_title;
    LinearLayout hideAndShow;
    CircleImageView circleImageView;
    /**
     * Each images/sites pair is passed side by side to one adapter, so entries are added in pairs
     * and must stay aligned by index. Because these are fields, they would grow again if a prepare
     * method ran twice on the same instance.
     */
    List<String> imagesS=new ArrayList<>();
    List<String> sitesS=new ArrayList<>();
    List<String> images=new ArrayList<>();
    List<String> sites = new ArrayList<>();
    List<String> images2=new ArrayList<>();
    List<String> sites2=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            settransition();
        }
        hideAndShow=findViewById(R.id.hideAndShow);
        expand_text=findViewById(R.id.expand_text);
        expand_title=findViewById(R.id.expand_title);
        // The panel starts hidden. The service adapter receives it along with the title and text
        // views, so these lookups must come before prepareRecyclerViewService.
        hideAndShow.setVisibility(View.GONE);
        // The repository-backed factory lets ViewModelProviders build AppViewModel; the provider
        // hands back the same view model for this activity across configuration changes.
        ViewProvider viewProvider = new ViewProvider(new Repository(getApplicationContext()));
        appViewModel = ViewModelProviders.of(this, viewProvider).get(AppViewModel.class);

         Language = appViewModel.getSetting().lang;
         FontSize = appViewModel.getSetting().fontsize;
        prepareRecyclerView1();
        prepareRecyclerView2();
        prepareRecyclerViewService();
        Setting_up_Pelretor_Logo();


    }
    public void Setting_up_Pelretor_Logo(){
        circleImageView=findViewById(R.id.circularImageLogo);
        circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pick a random animation for the logo on each tap
                int numb= (int)( Math.random() * 10);
                switch(numb) {
                    case 1:
                        YoYo.with(Techniques.DropOut).duration(1000).playOn(circleImageView);
                        break;
                    case 2:
                        YoYo.with(Techniques.StandUp).duration(500).playOn(circleImageView);
                        break;
                    case 3:
                        YoYo.with(Techniques.FlipInX).duration(500).playOn(circleImageView);
                        break;
                    case 4:
                        YoYo.with(Techniques.RubberBand).duration(500).playOn(circleImageView);
                        break;
                    case 5:
                        YoYo.with(Techniques.Shake).duration(500).playOn(circleImageView);
                        break;
                    case 6:
                        YoYo.with(Techniques.StandUp).duration(500).playOn(circleImageView);
                        break;
                    case 7:
                        YoYo.with(Techniques.Bounce).duration(500).playOn(circleImageView);
                        break;
                    case 8:
                        YoYo.with(Techniques.RubberBand).duration(500).playOn(circleImageView);
                        break;
                    case 9:
                        YoYo.with(Techniques.Swing).duration(500).playOn(circleImageView);
                        break;
                    default:
                        YoYo.with(Techniques.RubberBand).duration(500).playOn(circleImageView);
                }
            }
        });
    }

    private void prepareRecyclerViewService() {

        imagesS.add("web");
        sitesS.add("Web App Development");
        imagesS.add("software");
        sitesS.add("Internet marketing");
        imagesS.add("phone");
        sitesS.add("Mobile App Development");
        imagesS.add("rateapp");
        sitesS.add("Telegram Bot Development");


         // Unlike the other two grids, this adapter is set directly, without the slide-in wrapper.
         aboutUsRecyclerAdapterS = new AboutUsRecyclerAdapterService(this.getApplicationContext(), this, sitesS, imagesS,Language,FontSize,appViewModel,hideAndShow,expand_title,expand_text);
         recyclerViewAboutUsS=findViewById(R.id.ourService);
         recyclerViewAboutUsS.setAdapter(aboutUsRecyclerAdapterS);
         // Two columns, so the four service entries form two rows.
         recyclerViewAboutUsS.setLayoutManager(new GridLayoutManager(this.getApplicationContext(),2));


    }

    private void prepareRecyclerView1() {
        images.add("playstore");
        sites.add("Play Store");
        images.add("github");
        sites.add("GitHub");
        images.add("facebook");
        sites.add("Facebook");
        images.add("twitter");
        sites.add("Twitter");
        images.add("youtube");
        sites.add("Youtube");
        images.add("linkedin");
        sites.add("LinkedIn");
        images.add("gmail");
        sites.add("Gmail");
        images.add("telegram");
        sites.add("Telegram");
        images.add("website");
        sites.add("Website");


         aboutUsRecyclerAdapter = new AboutUsRecyclerAdapter(this.getApplicationContext(), this, sites, images,Language,FontSize,appViewModel);
         recyclerViewAboutUs1=findViewById(R.id.recyclerAboutUs);
         // SlideInRightAnimationAdapter wraps the real adapter so items slide in from the right as
         // they are bound.
         recyclerViewAboutUs1.setAdapter(new SlideInRightAnimationAdapter(aboutUsRecyclerAdapter));
         // Three columns, so the nine entries fill three rows.
         recyclerViewAboutUs1.setLayoutManager(new GridLayoutManager(this.getApplicationContext(),3));



    }
    private void prepareRecyclerView2() {

        images2.add("abouttheapp");
        sites2.add("About The App");
        images2.add("agreement");
        sites2.add("Agreement");

        // Two entries in a two-column grid fill a single row.
        aboutUsRecyclerAdapter2 = new AboutUsRecyclerAdapter2(this.getApplicationContext(), this, sites2, images2,Language,FontSize,appViewModel);
        recyclerViewAboutUs2=findViewById(R.id.recyclerAboutUs2);
         recyclerViewAboutUs2.setAdapter(new SlideInRightAnimationAdapter(aboutUsRecyclerAdapter2));
         recyclerViewAboutUs2.setLayoutManager(new GridLayoutManager(this.getApplicationContext(),2));



    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void settransition() {
        // Called only behind the API 21 check; the content enters by sliding in from the bottom
        // edge over 500 ms.
        Slide slide=new Slide();
        slide.setSlideEdge(Gravity.BOTTOM);
        slide.setDuration(500);
        getWindow().setEnterTransition(slide);


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result=false;
        if(item.getItemId()== android.R.id.home){
            // RESULT_OK is set before either branch ends the activity. On API 21+
            // finishAfterTransition plays the exit transition; on older devices onBackPressed is
            // used, which sets RESULT_OK again. Any other item returns false.
            this.setResult(RESULT_OK);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            }else{
                this.onBackPressed();
            }
            result=true;
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // Sets the result here too, so a hardware Back also reports RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

}
