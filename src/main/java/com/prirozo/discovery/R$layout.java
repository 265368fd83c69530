package com.prirozo.discovery;

/**
 * Layout resource ids, used to inflate activities, dialogs, fragments and list items.
 */
public final class R$layout {
  public static final int activity_login = 0x7f0c001c;

  public static final int activity_main = 0x7f0c001d;

  public static final int dialog_add_builder = 0x7f0c002f;

  public static final int dialog_delete_builder_args = 0x7f0c0030;

  public static final int dialog_delete_draft = 0x7f0c0031;

  public static final int dialog_loading = 0x7f0c0032;

  public static final int dialog_select_photo = 0x7f0c0033;

  public static final int fragment_add_new_machine = 0x7f0c0034;

  public static final int fragment_album = 0x7f0c0035;

  public static final int fragment_draft_info = 0x7f0c0036;

  public static final int fragment_generate_install_builder = 0x7f0c0037;

  public static final int fragment_home = 0x7f0c0038;

  public static final int fragment_inbox = 0x7f0c0039;

  public static final int fragment_inbox_detail = 0x7f0c003a;

  public static final int fragment_install_builder = 0x7f0c003b;

  public static final int fragment_login = 0x7f0c003c;

  public static final int fragment_machine_info = 0x7f0c003d;

  public static final int fragment_my_discoveries = 0x7f0c003e;

  public static final int fragment_my_drafts = 0x7f0c003f;

  public static final int fragment_parts_list = 0x7f0c0040;

  public static final int fragment_photo_preview = 0x7f0c0041;

  public static final int fragment_require_uploads = 0x7f0c0042;

  public static final int fragment_search_machine = 0x7f0c0043;

  public static final int fragment_search_machine_result = 0x7f0c0044;

  public static final int fragment_send_parts_list_success = 0x7f0c0045;

  public static final int fragment_submit_machine_success = 0x7f0c0046;

  /**
   * Layouts with the item_ and layout_ prefixes are row or embedded views rather than screens.
   */
  public static final int item_spinner_search_dropdown = 0x7f0c0047;

  public static final int item_spinner_search_select = 0x7f0c0048;

  public static final int layout_album_empty = 0x7f0c0049;

  public static final int layout_comment = 0x7f0c004a;

  public static final int layout_discovery_spinner_view = 0x7f0c004b;

  public static final int layout_draft_item = 0x7f0c004c;

  public static final int layout_empty_view = 0x7f0c004d;

  public static final int layout_generate_item = 0x7f0c004e;

  public static final int layout_inbox_item = 0x7f0c004f;

  public static final int layout_machine_custom_single_item = 0x7f0c0050;

  public static final int layout_machine_item = 0x7f0c0051;

  public static final int layout_navigation_view_header = 0x7f0c0052;

  public static final int layout_parts_list_chart_content_item = 0x7f0c0053;

  public static final int layout_parts_list_chart_header_item = 0x7f0c0054;

  public static final int layout_parts_list_email_item = 0x7f0c0055;

  public static final int layout_parts_list_reference_number_item = 0x7f0c0056;

  public static final int layout_photo_item = 0x7f0c0057;

  public static final int layout_photo_select_custom_item = 0x7f0c0058;

  public static final int layout_recyclerview_error = 0x7f0c0059;

  public static final int layout_recyclerview_loading = 0x7f0c005a;

  public static final int layout_require_uploads_group_item = 0x7f0c005b;

  public static final int layout_require_uploads_header_item = 0x7f0c005c;

  public static final int view_keywords = 0x7f0c00a4;

  public static final int view_search_result_header = 0x7f0c00a5;

  /**
   * Private constructor, so this holder of constants is never instantiated.
   */
  private R$layout() {}
}
