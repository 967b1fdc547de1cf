package androidx.cardview;

public final class R {
    /**
     * Private constructors here and in the nested classes stop instantiation; only the constants
     * are meant to be used.
     */
    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968821;
        public static final int cardCornerRadius = 2130968822;
        public static final int cardElevation = 2130968823;
        public static final int cardMaxElevation = 2130968825;
        public static final int cardPreventCornerOverlap = 2130968826;
        public static final int cardUseCompatPadding = 2130968827;
        public static final int cardViewStyle = 2130968828;
        public static final int contentPadding = 2130968956;
        public static final int contentPaddingBottom = 2130968957;
        public static final int contentPaddingLeft = 2130968959;
        public static final int contentPaddingRight = 2130968960;
        public static final int contentPaddingTop = 2130968962;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131100113;
        public static final int cardview_light_background = 2131100114;
        public static final int cardview_shadow_end_color = 2131100115;
        public static final int cardview_shadow_start_color = 2131100116;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165267;
        public static final int cardview_default_elevation = 2131165268;
        public static final int cardview_default_radius = 2131165269;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131886101;
        public static final int CardView = 2131886367;
        public static final int CardView_Dark = 2131886368;
        public static final int CardView_Light = 2131886369;

        private style() {
        }
    }

    public static final class styleable {
        /**
         * Entries are in ascending order, and each CardView_ index constant below is a position in
         * this array; e.g. index 3 holds 2130968822, the same value as attr.cardCornerRadius.
         * Reordering the array without updating those indices makes attribute lookups read the
         * wrong value.
         */
        public static final int[] CardView = new int[]{16843071, 16843072, 2130968821, 2130968822, 2130968823, 2130968825, 2130968826, 2130968827, 2130968956, 2130968957, 2130968959, 2130968960, 2130968962};
        /**
         * The first two positions belong to the android-prefixed entries: minWidth at 0, minHeight
         * at 1.
         */
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }
}
