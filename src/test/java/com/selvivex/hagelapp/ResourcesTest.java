package com.selvivex.hagelapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/**
 * The pre-generated bindings find their views by the root tag layout/NAME_0, by binding_N tags, by ids
 * and by include roots under a tagged parent (the tables below are their mapBindings slots, read from
 * each *BindingImpl; the view-binding layouts list the ids their binding classes look up). Each layout
 * is checked in its compiled XML and, when every view class it names is in the build, inflated.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

  private static final String ANDROID = "http://schemas.android.com/apk/res/android";

  /** View classes the layouts name that other areas bring into the build (stand-ins and app views). */
  private static final Set<String> NOT_YET_BUILT = new HashSet<>(Arrays.asList(
      "com.amar.library.ui.StickyScrollView",
      "com.google.android.gms.maps.MapView",
      "com.viewpagerindicator.CirclePageIndicator",
      "com.selvivex.hagelapp.ui.custom.AppWebView",
      "com.selvivex.hagelapp.ui.custom.PredictionSectionItemView",
      "com.selvivex.hagelapp.util.customviews.CustomCombinedChart",
      "com.selvivex.hagelapp.util.customviews.TimeBarLayout",
      "com.selvivex.hagelapp.util.customviews.VerticalTextView"));

  /** 0= data-binding root, root= view-binding root, N= tag binding_N, @id= id, incP= include under slot P. */
  private static final String[][] LAYOUTS = {
      {"activity_addplaces",
          "0=android.widget.LinearLayout 1=android.widget.EditText 2=android.widget.ProgressBar 3=androidx.recyclerview.widget.RecyclerView 4=android.widget.TextView @toolbar_layout=com.google.android.material.appbar.AppBarLayout @toolbar=com.google.android.material.appbar.MaterialToolbar"},
      {"activity_login",
          "0=android.widget.RelativeLayout 1=com.google.android.material.textfield.TextInputEditText 2=com.google.android.material.textfield.TextInputEditText 3=android.widget.TextView 4=android.widget.ImageView 5=android.widget.Button 6=com.google.android.material.button.MaterialButton 7=android.widget.Button 8=android.widget.ProgressBar @loginDataLayout=androidx.cardview.widget.CardView"},
      {"activity_main",
          "0=androidx.constraintlayout.widget.ConstraintLayout @main_container=android.widget.FrameLayout @divider=android.view.View @bottom_navigation_view=com.google.android.material.bottomnavigation.BottomNavigationView"},
      {"activity_maintenance",
          "0=androidx.constraintlayout.widget.ConstraintLayout 1=android.widget.TextView 2=android.widget.TextView 3=android.widget.TextView 4=com.google.android.material.button.MaterialButton"},
      {"activity_myplaces",
          "0=androidx.coordinatorlayout.widget.CoordinatorLayout 1=com.google.android.material.appbar.MaterialToolbar 2=androidx.swiperefreshlayout.widget.SwipeRefreshLayout 3=com.selvivex.hagelapp.util.customviews.TouchyRecyclerView 4=android.widget.FrameLayout 5=com.google.android.material.floatingactionbutton.FloatingActionButton 6=android.widget.FrameLayout @toolbar_layout=com.google.android.material.appbar.AppBarLayout @content=android.widget.FrameLayout"},
      {"activity_onboarding",
          "0=android.widget.RelativeLayout 1=android.widget.Button 2=android.widget.Button 3=com.viewpagerindicator.CirclePageIndicator 4=androidx.viewpager.widget.ViewPager @appBarLayout=com.google.android.material.appbar.AppBarLayout @toolbar=com.google.android.material.appbar.MaterialToolbar @navigation=android.widget.RelativeLayout"},
      {"activity_player",
          "root=android.widget.FrameLayout @video_view=androidx.media3.ui.PlayerView"},
      {"activity_web",
          "0=android.widget.LinearLayout 1=android.widget.TextView 2=androidx.swiperefreshlayout.widget.SwipeRefreshLayout @appBarLayout=com.google.android.material.appbar.AppBarLayout @toolbar=com.google.android.material.appbar.MaterialToolbar @et_test_target_page=android.widget.EditText @bt_load_test_url=com.google.android.material.button.MaterialButton @webView=android.webkit.WebView"},
      {"app_webview",
          "0=android.webkit.WebView"},
      {"dialog_edit",
          "root=android.widget.LinearLayout @dialog_coords=android.widget.TextView @dialog_edit=android.widget.EditText"},
      {"fragment_analysis",
          "0=androidx.coordinatorlayout.widget.CoordinatorLayout 1=android.widget.TextView 2=androidx.swiperefreshlayout.widget.SwipeRefreshLayout 3=android.widget.FrameLayout inc3=overlay_login_to_use_feature @appBarLayout=com.google.android.material.appbar.AppBarLayout @toolbar=com.google.android.material.appbar.MaterialToolbar @appWebView=com.selvivex.hagelapp.ui.custom.AppWebView"},
      {"fragment_contact",
          "0=androidx.coordinatorlayout.widget.CoordinatorLayout 1=androidx.swiperefreshlayout.widget.SwipeRefreshLayout 2=android.widget.FrameLayout 3=android.widget.LinearLayout 4=android.widget.TextView 5=android.widget.TextView 6=com.google.android.material.floatingactionbutton.FloatingActionButton 7=android.widget.TextView 8=com.google.android.material.floatingactionbutton.FloatingActionButton 9=android.widget.TextView 10=com.google.android.material.floatingactionbutton.FloatingActionButton 11=android.widget.TextView inc2=layout_contact_topbar inc3=item_contact inc3=item_contact inc3=item_contact @appBarLayout=com.google.android.material.appbar.AppBarLayout @toolbar=com.google.android.material.appbar.MaterialToolbar @placeholder=android.widget.ImageView @contact_window_image=com.mikhaellopez.circularimageview.CircularImageView"},
      {"fragment_my_hv",
          "0=androidx.constraintlayout.widget.ConstraintLayout 1=android.widget.LinearLayout 2=android.view.View 3=android.view.View 4=android.view.View inc1=item_my_hv inc1=item_my_hv inc1=item_my_hv inc1=item_my_hv inc1=item_my_hv inc1=item_my_hv @app_bar_layout=com.google.android.material.appbar.AppBarLayout @toolbar=com.google.android.material.appbar.MaterialToolbar @iv_header=android.widget.ImageView @tv_header_title=android.widget.TextView @tv_header_sub_title=android.widget.TextView"},
      {"fragment_onboarding_content",
          "0=android.widget.RelativeLayout 1=android.widget.ImageView 2=android.widget.TextView 3=android.widget.ImageView @onboarding_card=androidx.cardview.widget.CardView"},
      {"fragment_precipitation",
          "0=android.widget.RelativeLayout 1=com.google.android.material.appbar.AppBarLayout 2=android.widget.LinearLayout 3=android.widget.TextView 4=android.widget.LinearLayout 5=com.selvivex.hagelapp.util.customviews.TimeBarLayout 6=android.widget.ImageView 7=android.widget.FrameLayout 8=android.widget.ProgressBar 9=android.widget.LinearLayout 10=android.widget.FrameLayout 11=android.widget.TextView 12=android.widget.LinearLayout 13=android.widget.ImageView 14=com.google.android.material.floatingactionbutton.FloatingActionButton 15=com.google.android.material.floatingactionbutton.FloatingActionButton inc9=layout_precipitation_colorbar @container_map=android.widget.FrameLayout @mapView=com.google.android.gms.maps.MapView @toolbar=com.google.android.material.appbar.MaterialToolbar"},
      {"fragment_prediction",
          "0=androidx.coordinatorlayout.widget.CoordinatorLayout 1=android.widget.TextView 2=com.google.android.material.button.MaterialButtonToggleGroup 3=androidx.swiperefreshlayout.widget.SwipeRefreshLayout 4=com.google.android.material.tabs.TabLayout 5=androidx.viewpager2.widget.ViewPager2 6=androidx.recyclerview.widget.RecyclerView 7=android.widget.FrameLayout 8=android.widget.FrameLayout inc7=overlay_login_to_use_feature inc8=layout_prediction_no_places_yet @toolbar=com.google.android.material.appbar.MaterialToolbar @tv_selected_place_container=android.widget.LinearLayout @mb_show_as_list=com.google.android.material.button.MaterialButton @button_prediction_period_hours=com.google.android.material.button.MaterialButton @button_prediction_period_days=com.google.android.material.button.MaterialButton @scroll_view_container=com.amar.library.ui.StickyScrollView @chart_container=androidx.fragment.app.FragmentContainerView"},
      {"fragment_settings",
          "0=android.widget.LinearLayout 1=android.widget.TextView 2=android.widget.TextView 3=android.widget.TextView 4=android.widget.TextView 5=android.widget.TextView 6=android.widget.TextView 7=android.widget.TextView 8=android.widget.TextView 9=android.widget.TextView 10=android.widget.TextView 11=android.widget.TextView @appBarLayout=com.google.android.material.appbar.AppBarLayout @toolbar=com.google.android.material.appbar.MaterialToolbar @container=android.widget.ScrollView"},
      {"fragment_web",
          "0=android.widget.LinearLayout 1=com.google.android.material.appbar.MaterialToolbar 2=androidx.swiperefreshlayout.widget.SwipeRefreshLayout @appBarLayout=com.google.android.material.appbar.AppBarLayout @appWebView=com.selvivex.hagelapp.ui.custom.AppWebView"},
      {"item_addplaces_currentitem",
          "0=android.widget.LinearLayout 1=android.widget.ImageView"},
      {"item_addplaces_searchitem",
          "0=android.widget.FrameLayout 1=android.widget.TextView"},
      {"item_contact",
          "0=androidx.cardview.widget.CardView 1=android.widget.TextView 2=android.widget.LinearLayout 3=android.widget.TextView 4=android.widget.LinearLayout 5=android.widget.LinearLayout 6=android.widget.TextView 7=android.widget.LinearLayout 8=android.widget.TextView 9=android.view.View 10=android.widget.LinearLayout 11=android.widget.LinearLayout 12=android.widget.TextView 13=android.widget.LinearLayout 14=android.widget.TextView 15=android.view.View 16=android.widget.TextView @contact_window_image=com.mikhaellopez.circularimageview.CircularImageView"},
      {"item_my_hv",
          "0=androidx.constraintlayout.widget.ConstraintLayout 1=android.widget.ImageView 2=android.widget.TextView 3=android.widget.TextView @iv_chevron=android.widget.ImageView"},
      {"item_myplaces_item",
          "0=android.widget.LinearLayout 1=android.widget.ImageView 2=android.widget.TextView 3=android.widget.TextView 4=android.widget.ImageView 5=android.widget.TextView"},
      {"item_prediction",
          "0=android.widget.LinearLayout 1=android.widget.ImageView 2=android.widget.TextView 3=android.widget.TextView 4=android.widget.TextView 5=android.widget.TextView 6=android.widget.ImageView 7=android.widget.TextView 8=android.widget.ImageView 9=android.widget.TextView 10=android.widget.LinearLayout 11=android.widget.ImageView 12=android.widget.ImageView 13=android.widget.ImageView 14=android.widget.ImageView 15=android.widget.TextView 16=android.widget.TextView 17=android.widget.TextView 18=android.widget.TextView 19=android.view.View 20=android.widget.LinearLayout 21=android.widget.LinearLayout 22=com.selvivex.hagelapp.ui.custom.PredictionSectionItemView 23=com.selvivex.hagelapp.ui.custom.PredictionSectionItemView 24=com.selvivex.hagelapp.ui.custom.PredictionSectionItemView 25=android.widget.LinearLayout 26=android.view.View 27=android.widget.LinearLayout 28=android.widget.LinearLayout 29=com.selvivex.hagelapp.ui.custom.PredictionSectionItemView 30=android.view.View 31=android.widget.LinearLayout 32=com.selvivex.hagelapp.ui.custom.PredictionSectionItemView 33=com.selvivex.hagelapp.ui.custom.PredictionSectionItemView 34=com.selvivex.hagelapp.ui.custom.PredictionSectionItemView 35=com.selvivex.hagelapp.ui.custom.PredictionSectionItemView 36=android.view.View 37=android.widget.LinearLayout 38=com.selvivex.hagelapp.ui.custom.PredictionSectionItemView 39=com.selvivex.hagelapp.ui.custom.PredictionSectionItemView 40=com.selvivex.hagelapp.ui.custom.PredictionSectionItemView 41=android.view.View 42=android.widget.LinearLayout 43=com.selvivex.hagelapp.ui.custom.PredictionSectionItemView 44=com.selvivex.hagelapp.ui.custom.PredictionSectionItemView 45=com.selvivex.hagelapp.ui.custom.PredictionSectionItemView 46=com.selvivex.hagelapp.ui.custom.PredictionSectionItemView 47=android.widget.TextView 48=android.widget.TextView 49=android.view.View 50=android.widget.LinearLayout 51=com.selvivex.hagelapp.ui.custom.PredictionSectionItemView 52=android.view.View 53=android.widget.LinearLayout 54=android.widget.TextView 55=android.widget.TextView 56=android.view.View 57=android.widget.LinearLayout 58=android.widget.TextView 59=android.widget.TextView @iv_temperature=android.widget.ImageView @iv_rain_sum=android.widget.ImageView @barrier_overview=androidx.constraintlayout.widget.Barrier"},
      {"item_prediction_list",
          "0=android.widget.LinearLayout 1=android.widget.TextView 2=android.widget.TextView 3=android.widget.ImageView 4=android.widget.TextView 5=android.widget.TextView 6=android.widget.TextView 7=android.widget.TextView 8=android.widget.ImageView 9=android.widget.TextView 10=android.widget.ImageView 11=android.widget.TextView 12=android.widget.ImageView 13=android.widget.ImageView 14=android.widget.ImageView 15=android.widget.ImageView @content_view=androidx.constraintlayout.widget.ConstraintLayout @iv_temperature=android.widget.ImageView @iv_rain_sum=android.widget.ImageView @barrier_overview=androidx.constraintlayout.widget.Barrier"},
      {"item_prediction_master_chart",
          "0=androidx.constraintlayout.widget.ConstraintLayout 1=com.selvivex.hagelapp.util.customviews.VerticalTextView 2=com.selvivex.hagelapp.util.customviews.VerticalTextView 3=android.widget.LinearLayout 4=android.widget.TextView 5=android.widget.TextView 6=android.widget.TextView 7=android.widget.TextView 8=android.widget.LinearLayout 9=android.widget.TextView 10=android.widget.TextView 11=android.widget.LinearLayout 12=android.widget.TextView 13=android.widget.TextView 14=android.widget.TextView 15=android.widget.TextView 16=android.widget.TextView 17=android.widget.TextView 18=android.widget.TextView 19=android.widget.TextView 20=android.widget.TextView 21=android.widget.TextView @control_container=android.widget.LinearLayout @tv_title_diagram=android.widget.TextView @toggle_button_prediction_diagram=com.google.android.material.button.MaterialButtonToggleGroup @button_prediction_diagram_temperature=com.google.android.material.button.MaterialButton @button_prediction_diagram_wind=com.google.android.material.button.MaterialButton @x_axis_label_area=androidx.constraintlayout.widget.ConstraintLayout @negative_margin=androidx.legacy.widget.Space @chart=com.selvivex.hagelapp.util.customviews.CustomCombinedChart"},
      {"item_section_prediction",
          "root=android.widget.LinearLayout @icon_container=android.widget.FrameLayout @iv_section_icon=android.widget.ImageView @iv_section_icon_layer_above=android.widget.ImageView @tv_section_description=android.widget.TextView @tv_section_value=android.widget.TextView"},
      {"layout_contact_topbar",
          "0=android.widget.RelativeLayout 1=android.widget.ImageView 2=android.widget.TextView"},
      {"layout_myplaces_no_places",
          "root=android.widget.FrameLayout"},
      {"layout_precipitation_colorbar",
          "0=android.widget.RelativeLayout 1=android.widget.LinearLayout 2=android.widget.LinearLayout"},
      {"layout_prediction_no_places_yet",
          "0=android.widget.RelativeLayout 1=android.widget.Button @prediction_no_place_text=android.widget.TextView"},
      {"overlay_login_to_use_feature",
          "0=android.widget.RelativeLayout 1=android.widget.Button @prediction_not_logged_in=android.widget.TextView"},
      {"widget_chart",
          "root=android.widget.LinearLayout @app_logo=android.widget.ImageView @axis_bottom_2=android.widget.LinearLayout @axis_bottom_3=android.widget.LinearLayout @axis_bottom_text=android.widget.FrameLayout @content_chart=android.widget.RelativeLayout @content_no_place=android.widget.FrameLayout @content_not_logged_in=android.widget.FrameLayout @layout_middle_label=android.widget.LinearLayout @tv_last_label=android.widget.TextView @tv_left_axis=android.widget.ImageView @tv_middle_label=android.widget.TextView @tv_needs_update=android.widget.TextView @tv_right_axis=android.widget.ImageView @tv_selected_place=android.widget.TextView @tv_title=android.widget.TextView @view_chart=android.widget.ImageView"},
  };

  /** A view element of a compiled layout; included files hang below their include element. */
  private static final class Node {
    String cls;
    String tag;
    int id;
    String include;
    boolean hidden;
    Node parent;
    final List<Node> children = new ArrayList<>();
  }

  @Test
  public void everyLayoutHoldsTheViewsItsBindingLooksUp() throws Exception {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    for (String[] row : LAYOUTS) {
      Node root = parse(context.getResources(), layoutId(context, row[0]), false);
      Set<String> classes = new HashSet<>();
      collectClasses(root, classes);
      List<String> missing = new ArrayList<>();
      for (String cls : classes) {
        if (load(cls) == null) missing.add(cls);
      }
      View inflated = null;
      if (missing.isEmpty()) {
        inflated = inflater(context).inflate(layoutId(context, row[0]), new FrameLayout(context), false);
      } else {
        assertTrue(row[0] + " names classes that do not exist: " + missing, NOT_YET_BUILT.containsAll(missing));
      }
      for (String entry : row[1].split(" ")) {
        check(context, row[0], root, inflated, entry.substring(0, entry.indexOf('=')),
            entry.substring(entry.indexOf('=') + 1));
      }
    }
  }

  private static void check(Context context, String layout, Node root, View view, String key, String expected)
      throws Exception {
    String what = layout + " " + key;
    if (key.equals("0") || key.equals("root")) {
      if (key.equals("0")) assertEquals(what, "layout/" + layout + "_0", root.tag);
      assertClass(what, expected, root.cls, view);
    } else if (key.startsWith("inc")) {
      int parentSlot = Integer.parseInt(key.substring(3));
      Node parent = parentSlot == 0 ? root : only(what, find(root, "binding_" + parentSlot, 0));
      int layoutId = layoutId(context, expected);
      boolean found = false;
      for (Node child : parent.children) {
        found |= child.include != null && child.include.equals(expected);
      }
      assertTrue(what + ": no include of " + expected + " directly under slot " + parentSlot, found);
      if (view != null) {
        View parentView = parentSlot == 0 ? view : findView(view, "binding_" + parentSlot, 0);
        assertNotNull(what, ((ViewGroup) parentView).findViewWithTag("layout/" + expected + "_0"));
      }
    } else if (key.startsWith("@")) {
      int id = context.getResources().getIdentifier(key.substring(1), "id", context.getPackageName());
      Node node = only(what, find(root, null, id));
      assertTrue(what + " must be found by id, not by a binding tag",
          node.tag == null || !node.tag.startsWith("binding_"));
      assertClass(what, expected, node.cls, view == null ? null : findView(view, null, id));
    } else {
      Node node = only(what, find(root, "binding_" + key, 0));
      assertClass(what, expected, node.cls, view == null ? null : findView(view, "binding_" + key, 0));
    }
  }

  private static void assertClass(String what, String expected, String xmlClass, View view) {
    Class<?> want = load(expected);
    Class<?> got = load(xmlClass);
    if (want == null || got == null) {
      assertTrue(what + ": " + xmlClass + " for " + expected,
          expected.equals(xmlClass) || (want == null && NOT_YET_BUILT.contains(expected)));
      return;
    }
    assertTrue(what + ": " + xmlClass + " is no " + expected, want.isAssignableFrom(got));
    if (view != null) assertTrue(what + ": inflated " + view.getClass(), want.isInstance(view));
  }

  private static Node only(String what, List<Node> nodes) {
    assertEquals(what + " found " + nodes.size() + " times", 1, nodes.size());
    return nodes.get(0);
  }

  /** Like mapBindings: the search does not enter data-binding includes. */
  private static List<Node> find(Node node, String tag, int id) {
    List<Node> found = new ArrayList<>();
    if (!node.hidden && node.include == null
        && (tag != null ? tag.equals(node.tag) : id != 0 && id == node.id)) found.add(node);
    if (!node.hidden) {
      for (Node child : node.children) found.addAll(find(child, tag, id));
    }
    return found;
  }

  private static View findView(View view, String tag, int id) {
    View found = search(view, tag, id);
    assertNotNull("no view with " + (tag != null ? "tag " + tag : "id " + id), found);
    return found;
  }

  private static View search(View view, String tag, int id) {
    if (tag != null ? tag.equals(view.getTag()) : view.getId() == id) return view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        if (child.getTag() instanceof String && ((String) child.getTag()).startsWith("layout/")) continue;
        View found = search(child, tag, id);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static Node parse(Resources res, int layoutId, boolean hidden) throws Exception {
    XmlResourceParser parser = res.getLayout(layoutId);
    Node root = null;
    Node current = null;
    for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
      if (event == XmlPullParser.START_TAG) {
        Node node = new Node();
        node.parent = current;
        node.hidden = hidden;
        if (parser.getName().equals("include")) {
          int included = parser.getAttributeResourceValue(null, "layout", 0);
          Node content = parse(res, included, hidden);
          // a data-binding include keeps its own slots; a plain include's views belong to this layout
          boolean dataBinding = content.tag != null && content.tag.startsWith("layout/");
          node.include = res.getResourceEntryName(included);
          if (dataBinding) {
            markHidden(content);
            node.children.add(content);
          } else {
            node = content;
            node.parent = current;
          }
        } else {
          node.cls = parser.getName();
          node.tag = parser.getAttributeValue(ANDROID, "tag");
          node.id = parser.getAttributeResourceValue(ANDROID, "id", 0);
        }
        if (current == null) root = node; else current.children.add(node);
        current = node;
      } else if (event == XmlPullParser.END_TAG) {
        current = current.parent;
      }
    }
    return root;
  }

  private static void markHidden(Node node) {
    node.hidden = true;
    for (Node child : node.children) markHidden(child);
  }

  private static void collectClasses(Node node, Set<String> classes) {
    if (node.cls != null) classes.add(node.cls);
    for (Node child : node.children) collectClasses(child, classes);
  }

  private static Class<?> load(String name) {
    String full = name.contains(".") ? name
        : name.equals("View") ? "android.view.View"
        : name.equals("WebView") ? "android.webkit.WebView" : "android.widget." + name;
    try {
      return Class.forName(full);
    } catch (ClassNotFoundException | NoClassDefFoundError e) {
      return null;
    }
  }

  private static int layoutId(Context context, String name) {
    int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
    assertTrue("layout " + name, id != 0);
    return id;
  }

  /** The container for ChartFragment is checked as a view; the fragment itself is added by its activity. */
  private static LayoutInflater inflater(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
    inflater.setFactory2(new LayoutInflater.Factory2() {
      @Override
      public View onCreateView(View parent, String name, Context ctx, AttributeSet attrs) {
        if (!name.equals(FragmentContainerView.class.getName())) return null;
        FragmentContainerView container = new FragmentContainerView(ctx);
        container.setId(attrs.getAttributeResourceValue(ANDROID, "id", View.NO_ID));
        return container;
      }

      @Override
      public View onCreateView(String name, Context ctx, AttributeSet attrs) {
        return onCreateView(null, name, ctx, attrs);
      }
    });
    return inflater;
  }
}
