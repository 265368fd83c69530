package com.prirozo.discovery;

/**
 * String resource ids. Names ending in _fmt are format strings and need their arguments supplied
 * when resolved.
 */
public final class R$string {
  public static final int add = 0x7f11001b;

  public static final int add_comment = 0x7f11001c;

  public static final int add_new_machine = 0x7f11001d;

  public static final int app_name = 0x7f11001f;

  public static final int back = 0x7f110021;

  public static final int back_to_certified_machines = 0x7f110022;

  public static final int cancel = 0x7f110029;

  public static final int capture_or_upload_images = 0x7f11002a;

  public static final int certified = 0x7f11002b;

  public static final int certified_icon = 0x7f11002c;

  public static final int certified_machines = 0x7f11002d;

  public static final int certify_failed = 0x7f11002e;

  public static final int certifying = 0x7f11002f;

  public static final int coin_label = 0x7f110035;

  public static final int comment_hint = 0x7f110036;

  public static final int comment_saved = 0x7f110037;

  public static final int confirm = 0x7f110038;

  public static final int connect_timeout_tips = 0x7f110039;

  public static final int control_type = 0x7f11003a;

  public static final int control_type_colon = 0x7f11003b;

  public static final int date_tips = 0x7f11003c;

  public static final int delete = 0x7f11003d;

  public static final int delete_builder_args = 0x7f11003e;

  public static final int delete_draft = 0x7f11003f;

  public static final int delete_draft_msg_fmt = 0x7f110040;

  public static final int detail_certified_tips = 0x7f110041;

  public static final int dialog_coin_label = 0x7f110042;

  public static final int dialog_interface_label = 0x7f110043;

  public static final int dialog_machine_model_label = 0x7f110044;

  public static final int dialog_readers_label = 0x7f110045;

  public static final int discoveries = 0x7f110046;

  public static final int draft_title = 0x7f110047;

  public static final int drafts = 0x7f110048;

  public static final int edit_close_up_coin_back = 0x7f110049;

  public static final int edit_close_up_coin_front = 0x7f11004a;

  public static final int edit_close_up_harnesses = 0x7f11004b;

  public static final int edit_draft = 0x7f11004c;

  public static final int edit_front_of_machine = 0x7f11004d;

  public static final int edit_line_in = 0x7f11004e;

  public static final int edit_machine_control = 0x7f11004f;

  public static final int edit_model_num = 0x7f110050;

  public static final int edit_panels = 0x7f110051;

  public static final int edit_part_num = 0x7f110052;

  public static final int edit_pin_outs = 0x7f110053;

  public static final int edit_power_for_machine = 0x7f110054;

  public static final int edit_reader_mounting = 0x7f110055;

  public static final int edit_rear_of_machine = 0x7f110056;

  public static final int email = 0x7f110057;

  public static final int email_parts_list = 0x7f110058;

  public static final int email_parts_list_hint = 0x7f110059;

  public static final int empty_album = 0x7f11005a;

  public static final int finish = 0x7f11005f;

  public static final int generate_parts_list = 0x7f110060;

  public static final int go_settings = 0x7f110061;

  public static final int go_to_machine_page = 0x7f110062;

  public static final int goto_install_builder = 0x7f110063;

  public static final int has_unfinished_items = 0x7f110064;

  public static final int home_page_label = 0x7f110066;

  public static final int inbox_page_label = 0x7f110068;

  public static final int input_email_address_tips = 0x7f110069;

  public static final int input_install_name_tips = 0x7f11006a;

  public static final int input_machine_description_hint = 0x7f11006b;

  public static final int input_model_number = 0x7f11006c;

  public static final int input_quantity_tips = 0x7f11006d;

  public static final int install_builder = 0x7f11006e;

  public static final int interface_label = 0x7f11006f;

  public static final int invalid_email = 0x7f110070;

  public static final int keep_photo = 0x7f110072;

  public static final int login = 0x7f110073;

  public static final int lookup_manufacturer = 0x7f110074;

  public static final int machine = 0x7f110075;

  public static final int machine_description = 0x7f110076;

  public static final int machine_description_colon = 0x7f110077;

  public static final int machine_function = 0x7f110078;

  public static final int machine_function_colon = 0x7f110079;

  public static final int machine_model = 0x7f11007a;

  public static final int machine_model_colon = 0x7f11007b;

  public static final int machine_model_label = 0x7f11007c;

  public static final int machine_not_exists_fmt = 0x7f11007d;

  public static final int machine_quantity_hint = 0x7f11007e;

  public static final int machine_quantity_label = 0x7f11007f;

  public static final int machine_type = 0x7f110080;

  public static final int machine_type_colon = 0x7f110081;

  public static final int manufacturer = 0x7f110082;

  public static final int manufacturer_colon = 0x7f110083;

  public static final int manufacturer_label = 0x7f110084;

  public static final int mark_as_read = 0x7f110085;

  public static final int market = 0x7f110086;

  public static final int market_colon = 0x7f110087;

  public static final int market_label = 0x7f110088;

  public static final int model_no_tips = 0x7f11009d;

  /**
   * Format string; it must be resolved with its arguments rather than shown raw.
   */
  public static final int model_num_fmt = 0x7f11009e;

  public static final int model_number_empty = 0x7f11009f;

  public static final int msg_certified_fmt = 0x7f1100a0;

  public static final int my_discoveries_page_label = 0x7f1100c4;

  public static final int my_drafts_page_label = 0x7f1100c5;

  public static final int network_error_hint = 0x7f1100c8;

  public static final int network_error_tips = 0x7f1100c9;

  public static final int next = 0x7f1100ca;

  public static final int no = 0x7f1100cb;

  public static final int no_date = 0x7f1100cc;

  public static final int no_internet_msg = 0x7f1100cd;

  public static final int no_internet_title = 0x7f1100ce;

  public static final int ok = 0x7f1100cf;

  public static final int open_camera = 0x7f1100d0;

  public static final int order_name_hint = 0x7f1100d1;

  public static final int order_name_label = 0x7f1100d2;

  public static final int params_empty_tips = 0x7f1100d3;

  public static final int parts_firmware_version = 0x7f1100d4;

  public static final int parts_package_and_items = 0x7f1100d5;

  public static final int parts_part_name = 0x7f1100d6;

  public static final int parts_part_number = 0x7f1100d7;

  public static final int parts_pulse_no_coin_fmt = 0x7f1100d8;

  public static final int parts_pulse_yes_coin_fmt = 0x7f1100d9;

  public static final int parts_quantity = 0x7f1100da;

  public static final int parts_readers = 0x7f1100db;

  public static final int parts_serial_no_coin_fmt = 0x7f1100dc;

  public static final int parts_serial_yes_coin_fmt = 0x7f1100dd;

  public static final int password = 0x7f1100de;

  public static final int password_cannot_empty = 0x7f1100df;

  public static final int payment_mechanisms = 0x7f1100e5;

  public static final int permission_denied = 0x7f1100e6;

  public static final int permission_denied_msg = 0x7f1100e7;

  public static final int photo_be_saved = 0x7f1100e8;

  public static final int photo_state_failed = 0x7f1100e9;

  public static final int photo_state_normal = 0x7f1100ea;

  public static final int photo_state_uploading = 0x7f1100eb;

  public static final int pls_select_manufacturer = 0x7f1100ec;

  public static final int pls_select_market = 0x7f1100ed;

  public static final int powering_reader = 0x7f1100ee;

  public static final int qty_label = 0x7f1100ef;

  public static final int reader_interface_pulse = 0x7f1100f0;

  public static final int reader_interface_serial = 0x7f1100f1;

  public static final int reader_not_attached_fmt = 0x7f1100f2;

  public static final int readers_label = 0x7f1100f3;

  public static final int reason_fmt = 0x7f1100f4;

  public static final int reference_number = 0x7f1100f5;

  public static final int refine_search = 0x7f1100f6;

  public static final int remember_me = 0x7f1100f7;

  public static final int request_tips = 0x7f1100f8;

  public static final int require_upload_resource_title_fmt = 0x7f1100f9;

  public static final int required_uploads = 0x7f1100fa;

  public static final int retake_photo = 0x7f1100fb;

  public static final int save_comment = 0x7f1100fc;

  public static final int search = 0x7f1100fd;

  public static final int search_hint = 0x7f1100fe;

  public static final int search_machine = 0x7f1100ff;

  public static final int search_result = 0x7f110101;

  public static final int select_another_photo = 0x7f110102;

  public static final int select_control_type_default = 0x7f110103;

  public static final int select_function_default = 0x7f110104;

  public static final int select_interface_default = 0x7f110105;

  public static final int select_interface_first = 0x7f110106;

  public static final int select_machine_type_default = 0x7f110107;

  public static final int select_manufacturer_default = 0x7f110108;

  public static final int select_market_default = 0x7f110109;

  public static final int select_photo_from_album = 0x7f11010a;

  public static final int select_reader_default = 0x7f11010b;

  public static final int select_reader_first = 0x7f11010c;

  public static final int send_email_success_fmt = 0x7f11010d;

  public static final int send_parts_list = 0x7f11010e;

  public static final int send_parts_list_successful_fmt = 0x7f11010f;

  public static final int sign_out = 0x7f110110;

  public static final int sort_new_to_old = 0x7f110111;

  public static final int sort_old_to_New = 0x7f110112;

  public static final int storage_permission = 0x7f110125;

  public static final int submit_machine = 0x7f110126;

  public static final int submit_machine_success_fmt = 0x7f110127;

  public static final int submit_successful = 0x7f110128;

  public static final int unknown_error_tips = 0x7f110129;

  public static final int version_name_fmt = 0x7f11012a;

  public static final int view_uploads = 0x7f11012b;

  public static final int yes = 0x7f11012c;

  /**
   * Private constructor, so this holder of constants is never instantiated.
   */
  private R$string() {}
}
