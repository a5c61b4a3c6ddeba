/*
 * Runs the dictionary's main screen: a home word list, a favorites list and a history list,
 * switched by a bottom bar, plus a pop-out menu for a random word, settings, about, rating and
 * exit. onCreate gets the view model through a factory wrapping a repository, imports the bundled
 * word list on first run, reads the language and font-size indices from the stored setting, and
 * then wires each list and control. Each list is fed by a LiveData observer that builds its
 * adapter on the first non-null emission and refilters it on later ones. Around drags, swipes and
 * sorting, the favorites observer is detached and updateFav is cleared, so that the activity's own
 * position writes do not refilter the list mid-edit.
 */
package com.pelretor.askualamharicdictionary;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelretor.askualamharicdictionary.Adapters.FavoriteRecyclerAdapter;
import com.pelretor.askualamharicdictionary.Adapters.HistoryRecyclerAdapter;
import com.pelretor.askualamharicdictionary.Adapters.HomeRecyclerAdapter;
import com.pelretor.askualamharicdictionary.AppModel.Favorite;
import com.pelretor.askualamharicdictionary.AppModel.History;
import com.pelretor.askualamharicdictionary.AppModel.Setting;
import com.pelretor.askualamharicdictionary.AppModel.Word;
import com.pelretor.askualamharicdictionary.AppView.AppViewModel;
import com.pelretor.askualamharicdictionary.AppView.Repository;
import com.pelretor.askualamharicdictionary.AppView.ViewProvider;
import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomButtons.OnBMClickListener;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.ButtonEnum;
import com.nightonke.boommenu.OnBoomListener;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;
import com.nightonke.boommenu.Util;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    BoomMenuButton boomMenuButton;
    BottomBar bottomBar;
    SearchView mainSearch,favSearch;
    RelativeLayout homeLayout,favoriteLayout,historyLayout;
    RecyclerView recyclerViewHome,recyclerViewFavorite,recyclerViewHistory;
    AppViewModel appViewModel;
    HomeRecyclerAdapter homeRecyclerAdapter;
    FavoriteRecyclerAdapter favoriteRecyclerAdapter;
    HistoryRecyclerAdapter historyRecyclerAdapter;
    TextView title;
    ImageView filter;
    /**
     * Direction of the next sort by the filter icon; it flips on every tap.
     */
    boolean filterUp=true;
    /**
     * Index into the per-language string arrays (titles, menu labels), so it must stay below the
     * length of each of those arrays.
     */
    int Language;
    /**
     * Index into R.array.fontsize; it is also passed to every adapter.
     */
    int FontSize;
    ItemTouchHelper itemTouchHelper;
    List<Favorite> allFavorites;
    /**
     * Gate for the favorites observer: while false, emissions are ignored. It is set false before
     * this activity rewrites favorite positions or deletes favorites.
     */
    boolean updateFav=true;
    Observer<List<Favorite>> allFavoritesObserver;
    /**
     * Latest full word list from the observer; the random-word menu entry picks from it.
     */
    List<Word> allWords;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The factory lets the view model be built with the repository; ViewModelProviders keeps
        // one instance for this activity across configuration changes.
        Repository repository=new Repository(getApplicationContext());
        ViewProvider factory=new ViewProvider(repository);

        appViewModel = ViewModelProviders.of(this,factory).get(AppViewModel.class);
        // A first run has no setting row, so the words of final.json and then the default setting
        // are stored before lang and fontsize are read from it.
        if(appViewModel.getSetting()==null){
            readFromJson();
        }
        Language =appViewModel.getSetting().lang;
        FontSize=appViewModel.getSetting().fontsize;
        title=findViewById(R.id.title);
        filter =findViewById(R.id.filter);
        mainSearch=findViewById(R.id.search_view);
        favSearch =findViewById(R.id.favsearchView);
        boomMenuButton=findViewById(R.id.boommenu);
        bottomBar=findViewById(R.id.bottombar);
        recyclerViewHome=findViewById(R.id.homeRecycler);
        recyclerViewFavorite=findViewById(R.id.favoriteRecycler);
        recyclerViewHistory=findViewById(R.id.historyRecycler);
        homeLayout =findViewById(R.id.homeContainer);
        favoriteLayout =findViewById(R.id.favoriteContainer);
        historyLayout=findViewById(R.id.historyContainer);
        // The observers test these for null to decide between building an adapter and refiltering
        // it.
        homeRecyclerAdapter =null;
        favoriteRecyclerAdapter =null;
        historyRecyclerAdapter=null;


        // prepareFavoriteList must run before anything calls addObserverForFavoriteList, since it
        // creates allFavoritesObserver and the touch helper the favorites adapter receives. The
        // bottom bar and filter handlers call that method later.
        prepareHomeList();
        prepareFavoriteList();
        prepareHistoryList();
        prepareButtomBar();
        prepareFavSearch();
        prepareBoomMenu();
        prepareMainSearch();
        prepareFilterForFavList();
        prepareHomeFloatingButton();
        makeFavSearchViewWhite();

    }

    /**
     * The "go up" button starts hidden and appears only while the list scrolls upward by at least
     * 30 pixels in one step. For example, dy = -40 shows it, while dy = -10 or any downward step
     * hides it. Tapping it jumps to the first row.
     */
    private void prepareHomeFloatingButton() {
        final FloatingActionButton floatingActionButton=findViewById(R.id.goupfab);
        floatingActionButton.hide();
        recyclerViewHome.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The button hides as soon as scrolling stops.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    floatingActionButton.hide();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(dy<=-30){
                    floatingActionButton.show();
                }else{
                    floatingActionButton.hide();
                }
            }
        });
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerViewHome.scrollToPosition(0);
            }
        });
    }

    /**
     * Each tap fetches favorites in the view model's sorted order and rewrites every position.
     * When filterUp is set, item i gets position i. Otherwise the loop runs from the end and item
     * i gets n - i; for n = 3, items 2, 1, 0 get 1, 2, 3, so positions run in reverse and start at
     * 1. The observer is detached during the writes and reattached after them, and on reattaching
     * LiveData delivers its latest value once.
     */
    private void prepareFilterForFavList() {
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateFav=false;
                List<Favorite> sorted=appViewModel.getAllFavoriteNonLiveSorted();
                removeObserverForFavoriteList();
                 if(filterUp){
                     filter.setImageResource(R.drawable.filter2);
                for(int i=0;i<sorted.size();i++){
                    appViewModel.changePosition(sorted.get(i).FID,i);
                }}else{
                     filter.setImageResource(R.drawable.filter1);
                     for(int i=sorted.size()-1;i>=0;i--){
                         appViewModel.changePosition(sorted.get(i).FID,sorted.size()-i);
                     }}
                 addObserverForFavoriteList();
                 updateFav=true;
                 filterUp=!filterUp;


            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2424 is the request code used when the menu opens SettingActivity. On success,
        // recreate() reruns onCreate, which rereads language and font size and rebuilds every
        // adapter and menu label with them.
        if(resultCode==RESULT_OK && requestCode==2424){
            recreate();
        }
    }

    /**
     * Finds the SearchView's inner text field and search icon by their appcompat ids, then makes
     * the text and hint white and swaps the icon. A null from either lookup would throw here.
     */
    private void makeFavSearchViewWhite() {
        EditText searchEditText = favSearch.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        ImageView searchviewIcon = favSearch.findViewById(android.support.v7.appcompat.R.id.search_mag_icon);

        searchEditText.setTextColor(Color.WHITE);
        searchviewIcon.setImageResource(R.drawable.searchwhite);
        searchEditText.setHintTextColor(Color.WHITE);
    }

    /**
     * Dragging up or down reorders favorites, and swiping left or right deletes one.
     */
    private ItemTouchHelper.Callback itemtouchhelpercllback() {
         ItemTouchHelper.SimpleCallback simpleCallback=new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP| ItemTouchHelper.DOWN,
                ItemTouchHelper.LEFT|ItemTouchHelper.RIGHT) {
             @Override
             public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                 updateFav=false;
                 removeObserverForFavoriteList();
                 // The dragged item moves by adjacent swaps, which keeps the other items in their
                 // relative order. For example, moving from 1 to 3 swaps (1,2) and then (2,3).
                 // Afterwards every favorite's list index is written back as its stored position.
                 // onMove leaves the observer detached; the favorites tab, the filter and a swipe
                 // reattach it.
                 int fromPos=viewHolder.getAdapterPosition();
                 int toPos=target.getAdapterPosition();
                 if(fromPos<toPos){
                     for(int i=fromPos;i<toPos;i++)
                     Collections.swap(favoriteRecyclerAdapter.words,i,i+1);
                 }else{
                     for(int i=fromPos;i>toPos;i--){
                         Collections.swap(favoriteRecyclerAdapter.words,i,i-1);
                     }
                 }
                 favoriteRecyclerAdapter.notifyItemMoved(fromPos,toPos);
                 favoriteRecyclerAdapter.moved=false;
                 for(int i=0;i<favoriteRecyclerAdapter.words.size();i++){
                     appViewModel.changePosition(favoriteRecyclerAdapter.words.get(i).FID,i);
                 }

                 return true;
             }

             @Override
             public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                 removeObserverForFavoriteList();
                 updateFav=false;
                 // The favorite's id is read before the entry is taken out of the adapter list.
                 // The removed object is then passed to removeFavorite, and the list shrinks
                 // before notifyItemRemoved so the adapter's count matches.
                 appViewModel.removeFromFavorite(favoriteRecyclerAdapter.words.get(viewHolder.getAdapterPosition()).FID);
                 appViewModel.removeFavorite(favoriteRecyclerAdapter.words.remove(viewHolder.getAdapterPosition()));
                 favoriteRecyclerAdapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                 updateFav=true;
                 addObserverForFavoriteList();


             }

             @Override
             public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
                 super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
             }
         };
         return simpleCallback;
    }

    /**
     * The first non-null emission builds the adapter and layout. Later emissions push the full
     * list into the adapter and, if the main search holds text, reapply that search so the visible
     * list stays filtered.
     */
    void prepareHomeList() {
        Observer<List<Word>> allWordsObserver=new Observer<List<Word>>() {
            @Override
            public void onChanged(@Nullable List<Word> words) {
                if(words!=null && homeRecyclerAdapter==null){
                    allWords=words;
                    homeRecyclerAdapter=new HomeRecyclerAdapter(getApplicationContext(),MainActivity.this,words
                    ,Language,FontSize,appViewModel);
                recyclerViewHome.setAdapter(homeRecyclerAdapter);
                recyclerViewHome.setItemAnimator(new DefaultItemAnimator());
                recyclerViewHome.setLayoutManager(new LinearLayoutManager(MainActivity.this));
            }else{
                    allWords=words;
                if(words!=null) {
                    homeRecyclerAdapter.filter(words);
                    if (mainSearch.getQuery().toString().length() > 0){
                        mainSearchQureyChange(mainSearch.getQuery().toString());
                    }
                }}
            }
        };
        appViewModel.getAllWords().observe(this, allWordsObserver);
    }

    void prepareFavoriteList() {
        itemTouchHelper=new ItemTouchHelper(itemtouchhelpercllback());
        itemTouchHelper.attachToRecyclerView(recyclerViewFavorite);

        // Emissions arriving while updateFav is false are dropped, both for building and for
        // refiltering the list.
        allFavoritesObserver =new Observer<List<Favorite>>() {
            @Override
            public void onChanged(@Nullable List<Favorite> favorites) {
                if(favorites!=null && favoriteRecyclerAdapter==null && updateFav){
                    allFavorites=favorites;
                    favoriteRecyclerAdapter=new FavoriteRecyclerAdapter(getApplicationContext(),MainActivity.this,favorites
                    ,Language,FontSize,appViewModel,itemTouchHelper);
                recyclerViewFavorite.setAdapter(favoriteRecyclerAdapter);
                recyclerViewFavorite.setItemAnimator(new DefaultItemAnimator());
                recyclerViewFavorite.setLayoutManager(new LinearLayoutManager(MainActivity.this));
            }else if(favorites!=null && updateFav){
                    allFavorites=favorites;
                    favoriteRecyclerAdapter.filter(favorites);
                    if(favSearch.getQuery().toString().length()>0)
                        favSearchQureyChange(favSearch.getQuery().toString());
                }
            }
        };
        // addObserverForFavoriteList also checks hasObservers, so together the checks keep
        // allFavoritesObserver from being registered twice.
        if(!appViewModel.getAllFavorite().hasActiveObservers()){
        addObserverForFavoriteList();}
    }

    public void addObserverForFavoriteList(){
        if(!appViewModel.getAllFavorite().hasObservers())
            appViewModel.getAllFavorite().observe(this, allFavoritesObserver);
    }

    public void removeObserverForFavoriteList(){
        // removeObservers with this activity as owner drops every observer this activity
        // registered on the favorites LiveData.
        if(appViewModel.getAllFavorite().hasObservers())
        appViewModel.getAllFavorite().removeObservers(MainActivity.this);

    }

    /**
     * Same build-then-refilter pattern as the home list, but history has no search to reapply.
     */
    void prepareHistoryList(){
        Observer<List<History>> allHistoriesObserver=new Observer<List<History>>() {
            @Override
            public void onChanged(@Nullable List<History> histories) {
                if(histories!=null && historyRecyclerAdapter==null){
                    historyRecyclerAdapter=new HistoryRecyclerAdapter(getApplicationContext(),MainActivity.this,
                            histories,Language,FontSize,appViewModel);
                recyclerViewHistory.setAdapter(historyRecyclerAdapter);
                recyclerViewHistory.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                }else if(histories!=null){
                    historyRecyclerAdapter.filter(histories);
                }
            }
        };
        appViewModel.getAllHistory().observe(this,allHistoriesObserver);
    }

    /**
     * Home is the default tab. Each tab shows its own container and hides the other two. Only
     * favorites shows the sort icon and the favorites search, and only home shows the main search.
     * The titles come from the per-language arrays at index Language.
     */
    private void prepareButtomBar() {
        bottomBar.setDefaultTab(R.id.tabHome);
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                if(tabId==R.id.tabHome){
                    filter.setVisibility(View.GONE);
                    favSearch.setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                    mainSearch.setVisibility(View.VISIBLE);
                    homeLayout.setVisibility(View.VISIBLE);
                    favoriteLayout.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.GONE);
                    updateFav=true;
                }else if(tabId==R.id.tabFav){
                    filter.setVisibility(View.VISIBLE);
                    favSearch.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);
                    mainSearch.setVisibility(View.GONE);
                    title.setText(getResources().getStringArray(R.array.favorite)[Language]);
                    homeLayout.setVisibility(View.GONE);
                    favoriteLayout.setVisibility(View.VISIBLE);
                    historyLayout.setVisibility(View.GONE);
                    // Reattaches the favorites observer if it is not active, for example after a
                    // drag left it detached, so the tab shows current data.
                    if(!appViewModel.getAllFavorite().hasActiveObservers()){
                        addObserverForFavoriteList();
                    }
                    updateFav=true;
                }else if(tabId==R.id.tabHistory){
                    filter.setVisibility(View.GONE);
                    favSearch.setVisibility(View.GONE);
                    title.setVisibility(View.VISIBLE);
                    mainSearch.setVisibility(View.GONE);
                    title.setText(getResources().getStringArray(R.array.history)[Language]);
                    homeLayout.setVisibility(View.GONE);
                    favoriteLayout.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.VISIBLE);
                    updateFav=true;
                    }
            }
        });
    }

    private void prepareMainSearch() {
        mainSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                        // This loop stops at the first match and changes nothing. Returning false
                        // leaves the SearchView's default submit handling in place.
                        for (Word tempWords : allWords) {
                            if (tempWords.word.toLowerCase().contains(query)) {
                                break;
                            }
                        }


                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke refilters the home list from a fresh non-live copy of all words.
                mainSearchQureyChange(newText);
                return false;
            }
        });
    }

    /**
     * Lowercases the query and keeps favorites whose lowercased word contains it. An empty query
     * matches every favorite, because contains("") is true. The adapter can still be null before
     * the first emission, so filtering is skipped then.
     */
    public void favSearchQureyChange(String newText) {
        newText = newText.toLowerCase();
        List<Favorite> newList = new ArrayList<>();
        for (Favorite words : appViewModel.getAllFavoriteNonLive()) {
            if (words.word.toLowerCase().contains(newText)) {
                newList.add(words);

            }
        }
        if(favoriteRecyclerAdapter!=null)
            favoriteRecyclerAdapter.filter(newList);
        updateFav=true;
    }

    /**
     * Case-insensitive substring match over all words. For example, "Cat" becomes "cat" and
     * matches "Concatenate". The result replaces the adapter's list, but allWords is left as it
     * was.
     */
    public void mainSearchQureyChange(String newText) {
        newText = newText.toLowerCase();
        List<Word> newList = new ArrayList<>();
        for (Word words : appViewModel.getAllWordsnonLive()) {
            if (words.word.toLowerCase().contains(newText)) {
                newList.add(words);

            }
        }
        if(homeRecyclerAdapter!=null)
            homeRecyclerAdapter.filter(newList);
    }

    /**
     * The favorites title is hidden while the search field is tapped open and shown again when the
     * search closes. onBackPressed closes the search first.
     */
    private void prepareFavSearch() {
        favSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                title.setVisibility(View.VISIBLE);
                return false;
            }
        });
        favSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title.setVisibility(View.GONE);
            }
        });
        favSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                        for (Favorite tempWords : appViewModel.getAllFavoriteNonLive()) {
                            if (tempWords.word.toLowerCase().contains(query)) {
                                break;
                            }
                        }


                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                favSearchQureyChange(newText);
                return false;
            }
        });
    }

    private void prepareBoomMenu() {
        boomMenuButton.setButtonEnum(ButtonEnum.Ham);
        boomMenuButton.setPiecePlaceEnum(PiecePlaceEnum.HAM_5);
        // These two arrays are indexed by the loop counter, so the loop bound from the button
        // place enum must not exceed their five entries. Their order must match the index branches
        // in the click listener.
        int[] imagesAll={R.drawable.random,R.drawable.satting2,R.drawable.about_us2,R.drawable.rate_app2,R.drawable.exit};
        String[] stringResourceAll={getResources().getStringArray(R.array.random)[Language],
                getResources().getStringArray(R.array.setting)[Language]
                ,getResources().getStringArray(R.array.about_us)[Language]
                ,getResources().getStringArray(R.array.rate_app)[Language]
                ,getResources().getStringArray(R.array.exit)[Language]};
        // The menu text size comes from the same FontSize index used by the lists.
        int fontSize=getResources().getIntArray(R.array.fontsize)[FontSize];
        for(int i=0;i<boomMenuButton.getButtonPlaceEnum().buttonNumber();i++){
            HamButton.Builder ham=new HamButton.Builder()
                    .normalImageRes(imagesAll[i])
                    .containsSubText(false)
                    .rotateImage(true)
                    .rippleEffect(true)
                    .normalColor(Color.WHITE)
                    .normalTextColor(Color.BLACK)
                    .highlightedColorRes(R.color.colorPrimary)
                    .imageRect(new Rect(60,40,(int)Util.dp2px(45),(int)Util.dp2px(45)))
                    .textPadding(new Rect(0,10,0,0))
                    .normalText(stringResourceAll[i])
                    .textSize(fontSize);
            ham.listener(new OnBMClickListener() {
                @SuppressLint("RestrictedApi")
                @Override
                public void onBoomButtonClick(int index) {
                    updateFav=true;
                    if(index==0){
                        // Math.random() is below 1, so the index falls in [0, size). With 500
                        // words, 0.999 gives 499.
                        if(allWords==null||allWords.isEmpty()) return;
                        Intent intent=new Intent(MainActivity.this,MeaningActivity.class);
                        int random=(int)(Math.random()*allWords.size());
                        intent.putExtra("WID",allWords.get(random).WID);

                        // The history number is the current maximum plus one, so this entry ranks
                        // after all existing ones. An existing entry with the same HID is deleted
                        // first so that adding it again leaves a single row.
                        History history=
                                new History(allWords.get(random).WID,
                                        allWords.get(random).word,
                                        allWords.get(random).definition,
                                        allWords.get(random).picture,
                                        allWords.get(random).isfav,
                                        appViewModel.getMaximumHistoryNum()+1);
                        if(appViewModel.isHistory(history.HID)>0){
                            appViewModel.deleteHistory(history.HID);
                        }
                        appViewModel.addHistory(history);


                        // Scene-transition animations need API 21 or later; older devices get a
                        // plain start.
                        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP) {
                            ActivityOptions options= ActivityOptions.makeSceneTransitionAnimation(MainActivity.this);
                            startActivity(intent, options.toBundle());
                        }
                        else startActivity(intent);

                    }
                    else if(index==1){
                        Intent intent=new Intent(MainActivity.this,SettingActivity.class);
                        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP) {
                            ActivityOptions options= ActivityOptions.makeSceneTransitionAnimation(MainActivity.this);
                            // This request code is the one onActivityResult checks to recreate the
                            // screen after settings change.
                            startActivityForResult(intent, 2424,options.toBundle());
                        }
                        else startActivityForResult(intent,2424);
                    }else if(index==2){
                        Intent intent=new Intent(MainActivity.this,AboutUsActivity.class);
                        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP) {
                            ActivityOptions options= ActivityOptions.makeSceneTransitionAnimation(MainActivity.this);
                            startActivity(intent,options.toBundle());
                        }
                        else startActivity(intent);
                    }else if(index==3){
                        // Tries the store app through the market scheme first. If no activity
                        // handles that scheme, the catch opens the store's web page instead. The
                        // flags keep the store screen out of this app's back stack.
                        Uri uri = Uri.parse("market://details?id="+ getApplicationContext().getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id="
                                            + getApplicationContext().getPackageName())));
                        }
                    }else
                        finish();

                }
            });

            boomMenuButton.addBuilder(ham);
        }
        boomMenuButton.setOnBoomListener(new OnBoomListener() {
            @Override
            public void onClicked(int index, BoomButton boomButton) {

            }

            @Override
            public void onBackgroundClick() {

            }

            @Override
            public void onBoomWillHide() {

            }

            @Override
            public void onBoomDidHide() {

            }

            @Override
            public void onBoomWillShow() {
                // Opening the menu hides the soft keyboard, using the window token of whichever
                // view has focus.
                View view = MainActivity.this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }

            @Override
            public void onBoomDidShow() {

            }
        });
    }


    /**
     * Reads the whole asset into one buffer sized by available(), decodes it as UTF-8 and parses a
     * JSON array. Each element must have string fields id, english, amharic, tigrigna and type;
     * each word gets a null picture and "false" for both flags. The default setting is stored only
     * after every word has been added. Any exception is logged and skips the rest, including the
     * setting.
     */
    private void readFromJson() {
        try {
            InputStream inputStream = this.getAssets().open("final.json");

            //get size of the json file
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String json = new String(buffer, "UTF-8");
            JSONArray jsonArray = new JSONArray(json);


            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Word word=new Word(jsonObject.getString("id"),jsonObject.getString("english"),jsonObject.getString("amharic"),jsonObject.getString("tigrigna"),jsonObject.getString("type"),null, "false", "false");
                appViewModel.addWord(word);
            }
            Setting setting=new Setting(1,0,1);
            appViewModel.addSetting(setting);

        } catch (Exception e) {
            Log.i("myLog",e.getMessage());
            return;

        }
    }

    @Override
    public void onBackPressed() {
        // The first back press collapses an expanded favorites search; only when it is already
        // collapsed does back reach the default handling.
        if (!favSearch.isIconified()) {
           favSearch.setIconified(true);
        } else {
            super.onBackPressed();
        }
    }
}
