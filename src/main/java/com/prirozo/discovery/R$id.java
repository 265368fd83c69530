package com.prirozo.discovery;

/**
 * View, destination and action ids share this one id space. Navigation actions, graph destinations
 * and layout views are told apart only by name, so ids from one group must not be passed where
 * another is expected.
 */
public final class R$id {
  public static final int account_input_layout = 0x7f090039;

  /**
   * Action ids name a move from one destination to another, for example from addNewMachineFragment
   * to draftInfoFragment; each can only be navigated from its source destination.
   */
  public static final int action_addNewMachineFragment_to_draftInfoFragment = 0x7f09003d;

  public static final int action_addNewMachineFragment_to_machineInfoFragment = 0x7f09003e;

  public static final int action_addNewMachineFragment_to_requireUploadsFragment = 0x7f09003f;

  public static final int action_albumFragment_to_photoPreviewFragment = 0x7f090040;

  public static final int action_draftInfoFragment_to_addNewMachineFragment = 0x7f09004b;

  public static final int action_generateInstallBuilderFragment_to_partsListFragment = 0x7f09004c;

  /**
   * Global action ids can be navigated from any destination in their graph.
   */
  public static final int action_global_homeFragment = 0x7f09004d;

  public static final int action_global_inboxFragment = 0x7f09004e;

  public static final int action_global_installBuilderFragment = 0x7f09004f;

  public static final int action_global_loginActivity = 0x7f090050;

  public static final int action_global_pelvoBexFragment = 0x7f090051;

  public static final int action_global_myDraftsFragment = 0x7f090052;

  public static final int action_global_photoPreviewFragment = 0x7f090053;

  public static final int action_homeFragment_to_addNewMachineFragment = 0x7f090054;

  public static final int action_homeFragment_to_searchMachineFragment = 0x7f090055;

  public static final int action_inboxDetailFragment_to_albumFragment = 0x7f090057;

  public static final int action_inboxDetailFragment_to_machineInfoFragment = 0x7f090058;

  public static final int action_inboxFragment_to_inboxDetailFragment = 0x7f090059;

  public static final int action_installBuilderFragment_to_generateInstallBuilderFragment = 0x7f09005a;

  public static final int action_loginFragment_to_mainActivity = 0x7f09005b;

  public static final int action_machineInfoFragment_to_generateInstallBuilderFragment = 0x7f09005c;

  public static final int action_machineInfoFragment_to_requireUploadsFragment = 0x7f09005d;

  public static final int action_pelvoBexFragment_to_machineInfoFragment = 0x7f090063;

  public static final int action_myDraftsFragment_to_draftInfoFragment = 0x7f090064;

  public static final int action_partsListFragment_to_machineInfoFragment = 0x7f090065;

  public static final int action_partsListFragment_to_sendPartsListSuccessFragment = 0x7f090066;

  public static final int action_photoPreviewFragment_to_albumFragment = 0x7f090067;

  public static final int action_requireUploadsFragment_to_albumFragment = 0x7f090068;

  public static final int action_requireUploadsFragment_to_photoPreviewFragment = 0x7f090069;

  public static final int action_requireUploadsFragment_to_submitMachineSuccessFragment = 0x7f09006a;

  public static final int action_searchMachineFragment_to_searchMachineResultFragment = 0x7f09006b;

  public static final int action_searchMachineResultFragment_to_machineInfoFragment = 0x7f09006c;

  public static final int action_submitMachineSuccessFragment_to_machineInfoFragment = 0x7f09006d;

  /**
   * Destination ids for graph entries; these differ in value from the navigation graph resource
   * ids below.
   */
  public static final int addNewMachineFragment = 0x7f090072;

  public static final int add_comment_group = 0x7f090073;

  public static final int albumFragment = 0x7f090074;

  public static final int bt_add = 0x7f090091;

  public static final int bt_add_machine = 0x7f090092;

  public static final int bt_back = 0x7f090093;

  public static final int bt_back_to_preview = 0x7f090094;

  public static final int bt_button = 0x7f090095;

  public static final int bt_cancel = 0x7f090096;

  public static final int bt_confirm = 0x7f090097;

  public static final int bt_delete = 0x7f090098;

  public static final int bt_delete_draft = 0x7f090099;

  public static final int bt_edit_draft = 0x7f09009a;

  public static final int bt_finish = 0x7f09009b;

  public static final int bt_install_builder = 0x7f09009c;

  public static final int bt_keep_photo = 0x7f09009d;

  public static final int bt_login = 0x7f09009e;

  public static final int bt_next = 0x7f09009f;

  public static final int bt_next_item = 0x7f0900a0;

  public static final int bt_reselect_photo = 0x7f0900a1;

  public static final int bt_retake_photo = 0x7f0900a2;

  public static final int bt_search_machine = 0x7f0900a3;

  public static final int bt_search_machine_refine = 0x7f0900a4;

  public static final int bt_send_email = 0x7f0900a5;

  public static final int bt_view_uploads = 0x7f0900a6;

  public static final int certificate_status_spinner_view = 0x7f0900af;

  public static final int checkbox_remember_me = 0x7f0900b4;

  public static final int cl_content_container = 0x7f0900bd;

  public static final int comment_button_group = 0x7f0900c4;

  public static final int comment_layout = 0x7f0900c5;

  public static final int control_type_spinner_view = 0x7f0900cd;

  public static final int custom_control_type = 0x7f0900d4;

  public static final int custom_machine_function = 0x7f0900d5;

  public static final int custom_machine_model = 0x7f0900d6;

  public static final int custom_machine_type = 0x7f0900d7;

  public static final int custom_manufacturer = 0x7f0900d8;

  public static final int custom_market = 0x7f0900d9;

  public static final int des_frame = 0x7f0900e3;

  public static final int draftInfoFragment = 0x7f0900f1;

  public static final int drawer_layout = 0x7f0900fa;

  public static final int et_comment = 0x7f090106;

  public static final int et_email = 0x7f090107;

  public static final int et_install_name = 0x7f090108;

  public static final int et_machine_description = 0x7f090109;

  public static final int et_machine_model = 0x7f09010a;

  public static final int et_machine_quantity = 0x7f09010b;

  public static final int et_password = 0x7f09010c;

  public static final int et_search = 0x7f09010d;

  public static final int flow_layout = 0x7f09011a;

  public static final int function_spinner_view = 0x7f09011e;

  public static final int generateInstallBuilderFragment = 0x7f09011f;

  public static final int group_certified = 0x7f090126;

  public static final int homeFragment = 0x7f09012f;

  /**
   * Graph element id; this is distinct from the navigation resource home_nav_graph (0x7f0f0000),
   * which has the same name but a different value.
   */
  public static final int home_nav_graph = 0x7f090130;

  public static final int inboxDetailFragment = 0x7f09013a;

  public static final int inboxFragment = 0x7f09013b;

  public static final int installBuilderFragment = 0x7f09013e;

  public static final int iv_add_comment = 0x7f090143;

  public static final int iv_background = 0x7f090144;

  public static final int iv_close = 0x7f090145;

  public static final int iv_comment_flag = 0x7f090146;

  public static final int iv_delete = 0x7f090147;

  public static final int iv_draft_icon = 0x7f090148;

  public static final int iv_icon = 0x7f090149;

  public static final int iv_logo = 0x7f09014a;

  public static final int iv_mark_icon = 0x7f09014b;

  public static final int iv_photo = 0x7f09014c;

  public static final int iv_selected = 0x7f09014d;

  public static final int loading_group = 0x7f09015e;

  public static final int loginActivity = 0x7f090162;

  public static final int loginFragment = 0x7f090163;

  /**
   * Graph element id; this is distinct from the navigation resource login_nav_graph (0x7f0f0001),
   * which has the same name but a different value.
   */
  public static final int login_nav_graph = 0x7f090164;

  public static final int logout = 0x7f090165;

  public static final int machineInfoFragment = 0x7f090167;

  public static final int machine_type_spinner_view = 0x7f090168;

  public static final int mainActivity = 0x7f090169;

  public static final int manufacturer_spinner_view = 0x7f09016a;

  public static final int market_spinner_view = 0x7f09016b;

  public static final int pelvoBexFragment = 0x7f0901a4;

  public static final int myDraftsFragment = 0x7f0901a5;

  public static final int nav_host_fragment = 0x7f0901a7;

  public static final int navigation_view = 0x7f0901ae;

  public static final int partsListFragment = 0x7f0901c8;

  public static final int password_input_layout = 0x7f0901c9;

  public static final int photoPreviewFragment = 0x7f0901cf;

  public static final int preview_button_group = 0x7f0901d3;

  public static final int progress_bar = 0x7f0901d4;

  public static final int radio_no = 0x7f0901d8;

  public static final int radio_yes = 0x7f0901d9;

  public static final int refine_frame = 0x7f0901dc;

  public static final int refresh_layout = 0x7f0901dd;

  public static final int requireUploadsFragment = 0x7f0901de;

  public static final int rg_coin = 0x7f0901e0;

  public static final int rv_content = 0x7f0901e8;

  public static final int rv_list = 0x7f0901e9;

  public static final int rv_message_list = 0x7f0901ea;

  public static final int searchMachineFragment = 0x7f0901f5;

  public static final int searchMachineResultFragment = 0x7f0901f6;

  public static final int sendPartsListSuccessFragment = 0x7f090204;

  public static final int spinner = 0x7f090218;

  public static final int spinner_machine_interface = 0x7f090219;

  public static final int spinner_market = 0x7f09021a;

  public static final int spinner_reader_type = 0x7f09021b;

  public static final int submitMachineSuccessFragment = 0x7f090236;

  public static final int submit_button = 0x7f090238;

  public static final int tool_bar = 0x7f090262;

  public static final int tv_add_comment = 0x7f09026e;

  public static final int tv_button = 0x7f09026f;

  public static final int tv_coin = 0x7f090270;

  public static final int tv_coin_flag = 0x7f090271;

  public static final int tv_coin_support = 0x7f090272;

  public static final int tv_column_1 = 0x7f090273;

  public static final int tv_column_2 = 0x7f090274;

  public static final int tv_column_3 = 0x7f090275;

  public static final int tv_content = 0x7f090276;

  public static final int tv_content_certified_contents = 0x7f090277;

  public static final int tv_content_contents = 0x7f090278;

  public static final int tv_content_desc = 0x7f090279;

  public static final int tv_content_reason = 0x7f09027a;

  public static final int tv_content_title = 0x7f09027b;

  public static final int tv_date = 0x7f09027c;

  public static final int tv_date_tips = 0x7f09027d;

  public static final int tv_dropdown_name = 0x7f09027e;

  public static final int tv_generate_button = 0x7f09027f;

  public static final int tv_hint = 0x7f090280;

  public static final int tv_interface = 0x7f090281;

  public static final int tv_interface_flag = 0x7f090282;

  public static final int tv_interface_label = 0x7f090283;

  public static final int tv_machine_des = 0x7f090284;

  public static final int tv_machine_model = 0x7f090285;

  public static final int tv_machine_model_error = 0x7f090286;

  public static final int tv_machine_model_flag = 0x7f090287;

  public static final int tv_machine_model_label = 0x7f090288;

  public static final int tv_machine_type = 0x7f090289;

  public static final int tv_manufacturer = 0x7f09028a;

  public static final int tv_manufacturer_label = 0x7f09028b;

  public static final int tv_mark_read = 0x7f09028c;

  public static final int tv_market_label = 0x7f09028d;

  public static final int tv_model_no = 0x7f09028e;

  public static final int tv_model_no_tips = 0x7f09028f;

  public static final int tv_model_number = 0x7f090290;

  public static final int tv_msg = 0x7f090291;

  public static final int tv_name = 0x7f090292;

  public static final int tv_photo_save_state = 0x7f090293;

  public static final int tv_qty = 0x7f090295;

  public static final int tv_qty_flag = 0x7f090296;

  public static final int tv_quantity_label = 0x7f090297;

  public static final int tv_reader_label = 0x7f090298;

  public static final int tv_readers = 0x7f090299;

  public static final int tv_readers_flag = 0x7f09029a;

  public static final int tv_reference_number = 0x7f09029b;

  public static final int tv_reference_number_label = 0x7f09029c;

  public static final int tv_refine_search = 0x7f09029d;

  public static final int tv_request = 0x7f09029e;

  public static final int tv_request_tips = 0x7f09029f;

  public static final int tv_save_button = 0x7f0902a0;

  public static final int tv_save_status = 0x7f0902a1;

  public static final int tv_sort = 0x7f0902a2;

  public static final int tv_subject_matter = 0x7f0902a3;

  public static final int tv_title = 0x7f0902a4;

  public static final int tv_version_name = 0x7f0902a5;

  public static final int v_add_comment_frame = 0x7f0902ab;

  public static final int v_album_frame = 0x7f0902ac;

  public static final int v_background_frame = 0x7f0902ad;

  public static final int v_baseline = 0x7f0902ae;

  public static final int v_bottom_frame = 0x7f0902af;

  public static final int v_button = 0x7f0902b0;

  public static final int v_button_frame = 0x7f0902b1;

  public static final int v_button_interval = 0x7f0902b2;

  public static final int v_camera_frame = 0x7f0902b3;

  public static final int v_cancel_frame = 0x7f0902b4;

  public static final int v_center_line = 0x7f0902b5;

  public static final int v_column_1_left_line = 0x7f0902b6;

  public static final int v_column_1_right_line = 0x7f0902b7;

  public static final int v_column_2_left_line = 0x7f0902b8;

  public static final int v_column_2_right_line = 0x7f0902b9;

  public static final int v_column_3_left_line = 0x7f0902ba;

  public static final int v_column_3_right_line = 0x7f0902bb;

  public static final int v_content_certified_frame = 0x7f0902bc;

  public static final int v_content_frame = 0x7f0902bd;

  public static final int v_delete_frame = 0x7f0902be;

  public static final int v_description_title_frame = 0x7f0902bf;

  public static final int v_intercept_coin_frame = 0x7f0902c0;

  public static final int v_interval = 0x7f0902c1;

  public static final int v_item_label = 0x7f0902c2;

  public static final int v_label_right_line = 0x7f0902c3;

  public static final int v_left_baseline = 0x7f0902c4;

  public static final int v_left_line = 0x7f0902c5;

  public static final int v_line = 0x7f0902c6;

  public static final int v_line_right = 0x7f0902c7;

  public static final int v_loading_frame = 0x7f0902c8;

  public static final int v_message_list_frame = 0x7f0902c9;

  public static final int v_model_num_interval = 0x7f0902ca;

  public static final int v_model_num_left_line = 0x7f0902cb;

  public static final int v_model_num_right_line = 0x7f0902cc;

  public static final int v_refresh_reference_number = 0x7f0902cd;

  public static final int v_right_baseline = 0x7f0902ce;

  public static final int v_right_line = 0x7f0902cf;

  public static final int v_search_button = 0x7f0902d0;

  public static final int v_search_frame = 0x7f0902d1;

  public static final int v_search_refine_interval = 0x7f0902d2;

  public static final int v_search_result_frame = 0x7f0902d3;

  public static final int v_text_left_baseline = 0x7f0902d4;

  public static final int v_text_left_line = 0x7f0902d5;

  public static final int v_text_right_baseline = 0x7f0902d6;

  public static final int v_title_frame = 0x7f0902d7;

  public static final int v_title_left_baseline = 0x7f0902d8;

  public static final int v_title_right_baseline = 0x7f0902d9;

  public static final int v_top_constraint = 0x7f0902da;

  public static final int v_top_content_frame = 0x7f0902db;

  public static final int v_top_frame = 0x7f0902dc;

  public static final int v_top_interval = 0x7f0902dd;

  public static final int v_top_line = 0x7f0902de;

  /**
   * Private constructor, so this holder of constants is never instantiated.
   */
  private R$id() {}
}
