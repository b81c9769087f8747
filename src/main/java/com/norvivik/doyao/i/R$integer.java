/*
 * Names five integer resources with fixed ids 2131296256 to 2131296260, which are 0x7F090000 to
 * 0x7F090004, entries 0 to 4 of one type.
 */
package com.norvivik.doyao.i;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131296257;
    public static final int abc_config_activityShortDur = 2131296258;
    public static final int abc_max_action_buttons = 2131296256;
    public static final int cancel_button_image_alpha = 2131296259;
    public static final int status_bar_notification_info_maxnum = 2131296260;
}
