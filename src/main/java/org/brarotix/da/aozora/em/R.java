package org.brarotix.da.aozora.em;

public final class R {
    public static final class array {
        public static final int type_select=0x7f050000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class id {
        public static final int button1=0x7f070006;
        public static final int checkBox1=0x7f070004;
        public static final int checkBox2=0x7f070005;
        public static final int spinner1=0x7f070003;
        public static final int tableRow1=0x7f070000;
        public static final int textView1=0x7f070001;
        public static final int textView2=0x7f070002;
    }
    public static final class layout {
        public static final int activity_aozoraem=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int button_ok=0x7f040005;
        public static final int hint_object=0x7f040002;
        public static final int label_enclose=0x7f040003;
        public static final int label_left=0x7f040004;
        public static final int label_object=0x7f040001;
        public static final int notate_at=0x7f04000a;
        public static final int notate_close=0x7f04000d;
        public static final int notate_end=0x7f04000b;
        public static final int notate_left=0x7f040009;
        public static final int notate_of=0x7f040008;
        public static final int notate_open=0x7f040006;
        public static final int object_close=0x7f04000c;
        public static final int object_open=0x7f040007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppBaseTheme_Dark=0x7f060001;
        public static final int AppTheme=0x7f060002;
        public static final int AppTheme_Dark=0x7f060003;
    }
}
