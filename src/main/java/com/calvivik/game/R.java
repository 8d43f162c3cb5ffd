package com.calvivik.game;

public final class R {
    private R(){}
    public static final class id {
        public static final int rl = 2131034147;
        public static final int L8_progressbar2 = 2131034112;
        public static final int unity_view = 2131034298;
        public static final int tv_main = 2131034297;
        public static final int sss = 2131034148;

        private id() {}
    }

    public static final class layout {
        public static final int unity_activity = 2131165240; //R.layout.unity_activity

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131296256;

        private string() {}
    }
}
