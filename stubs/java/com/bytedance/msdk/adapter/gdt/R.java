package com.bytedance.msdk.adapter.gdt;

/**
 * Stand-in for the generated R of GroMore's GDT adapter. The ids are tag keys only: no resources
 * stand behind them, so the GDT logo decodes to null.
 */
public final class R {
    private R() {}

    public static final class id {
        public static final int tt_mediation_gdt_developer_view_tag_key = 0x7e010001;
        public static final int tt_mediation_gdt_developer_view_root_tag_key = 0x7e010002;
    }

    public static final class drawable {
        public static final int tt_gdt_logo = 0x7e020001;
    }
}
