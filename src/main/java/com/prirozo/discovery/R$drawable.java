package com.prirozo.discovery;

/**
 * Drawable resource ids. The high byte 0x7f marks the app package and the next byte the resource
 * type, here 0x08.
 */
public final class R$drawable {
  public static final int bg_add_comment = 0x7f080057;

  public static final int bg_bottom_dialog = 0x7f080058;

  public static final int bg_comment = 0x7f080059;

  public static final int bg_disable_input = 0x7f08005a;

  public static final int bg_email_edit = 0x7f08005b;

  public static final int bg_global_dialog = 0x7f08005c;

  public static final int bg_inbox_content = 0x7f08005d;

  public static final int bg_inbox_content_certified = 0x7f08005e;

  public static final int bg_inbox_item = 0x7f08005f;

  public static final int bg_keywords_tab = 0x7f080060;

  public static final int bg_login_bottom_texture = 0x7f080061;

  public static final int bg_machine_item = 0x7f080062;

  public static final int bg_non_editable_content = 0x7f080063;

  public static final int bg_photo_indicator_capture = 0x7f080064;

  public static final int bg_photo_indicator_certified = 0x7f080065;

  public static final int bg_photo_indicator_certifying = 0x7f080066;

  public static final int bg_photo_indicator_uncertified = 0x7f080067;

  public static final int bg_photo_indicator_uploading = 0x7f080068;

  public static final int bg_save_comment_button = 0x7f080069;

  public static final int bg_search_button = 0x7f08006a;

  public static final int bg_search_layout = 0x7f08006b;

  public static final int bg_select_photo_dialog = 0x7f08006c;

  public static final int bg_spinner_layout = 0x7f08006d;

  public static final int bg_submit_button = 0x7f08006e;

  public static final int ic_baseline_check_12 = 0x7f080080;

  public static final int ic_baseline_close_12 = 0x7f080081;

  public static final int ic_baseline_refresh_24 = 0x7f080082;

  public static final int ic_baseline_search_24 = 0x7f080083;

  public static final int ic_certified_flag = 0x7f080084;

  public static final int ic_certify_failed_flag = 0x7f080085;

  public static final int ic_circle_close = 0x7f080086;

  public static final int ic_comment = 0x7f080088;

  public static final int ic_delete = 0x7f080089;

  public static final int ic_edit_draft = 0x7f08008a;

  public static final int ic_hide_password = 0x7f08008b;

  public static final int ic_img_placeholder = 0x7f08008c;

  public static final int ic_input_email = 0x7f08008d;

  public static final int ic_input_password = 0x7f08008e;

  public static final int ic_item_inbox_read = 0x7f08008f;

  public static final int ic_item_inbox_unread = 0x7f080090;

  public static final int ic_item_spinner_arrow = 0x7f080091;

  public static final int ic_load_img_error = 0x7f080093;

  public static final int ic_login_logo = 0x7f080094;

  public static final int ic_machine_created = 0x7f080095;

  public static final int ic_menu_builder = 0x7f080096;

  public static final int ic_menu_discoveries = 0x7f080097;

  public static final int ic_menu_drafts = 0x7f080098;

  public static final int ic_menu_home = 0x7f080099;

  public static final int ic_menu_inbox = 0x7f08009a;

  public static final int ic_menu_logo = 0x7f08009b;

  public static final int ic_menu_logout = 0x7f08009c;

  public static final int ic_message_short = 0x7f08009d;

  public static final int ic_network_error = 0x7f0800a2;

  public static final int ic_no_data = 0x7f0800a3;

  public static final int ic_password_toggle = 0x7f0800a4;

  public static final int ic_photo_selected = 0x7f0800a5;

  public static final int ic_send_email = 0x7f0800a6;

  public static final int ic_show_password = 0x7f0800a7;

  public static final int ic_splash_icon = 0x7f0800a8;

  public static final int ic_tab_close = 0x7f0800a9;

  public static final int label_machine_certified = 0x7f0800ab;

  public static final int label_machine_certifying = 0x7f0800ac;

  public static final int label_machine_created = 0x7f0800ad;

  public static final int label_machine_draft = 0x7f0800ae;

  public static final int label_machine_uncertified = 0x7f0800af;

  /**
   * Private constructor, so this holder of constants is never instantiated.
   */
  private R$drawable() {}
}
