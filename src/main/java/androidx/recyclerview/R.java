package androidx.recyclerview;

public final class R {

  private R() {}

  public static final class attr {

    public static final int fastScrollEnabled = 2130969020;

    public static final int fastScrollHorizontalThumbDrawable = 2130969021;

    public static final int fastScrollHorizontalTrackDrawable = 2130969022;

    public static final int fastScrollVerticalThumbDrawable = 2130969023;

    public static final int fastScrollVerticalTrackDrawable = 2130969024;

    public static final int layoutManager = 2130969164;

    public static final int recyclerViewStyle = 2130969458;

    public static final int reverseLayout = 2130969465;

    public static final int spanCount = 2130969556;

    public static final int stackFromEnd = 2130969567;

    private attr() {}
  }

  public static final class dimen {

    public static final int fastscroll_default_thickness = 2131165383;

    public static final int fastscroll_margin = 2131165384;

    public static final int fastscroll_minimum_range = 2131165385;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165405;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165406;

    public static final int item_touch_helper_swipe_escape_velocity = 2131165407;

    private dimen() {}
  }

  public static final class id {

    public static final int item_touch_helper_previous_elevation = 2131362812;

    private id() {}
  }

  public static final class styleable {

    public static final int[] RecyclerView = new int[] { 16842948, 16842987, 16842993, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969164, 2130969465, 2130969556, 2130969567 };

    public static final int RecyclerView_android_clipToPadding = 1;

    public static final int RecyclerView_android_descendantFocusability = 2;

    public static final int RecyclerView_android_orientation = 0;

    public static final int RecyclerView_fastScrollEnabled = 3;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static final int RecyclerView_layoutManager = 8;

    public static final int RecyclerView_reverseLayout = 9;

    public static final int RecyclerView_spanCount = 10;

    public static final int RecyclerView_stackFromEnd = 11;

    private styleable() {}
  }
}
