/*
 * Maps each data-binding property or variable name to a small int id, so code can refer to a bound
 * value by a constant rather than by its name string. The ids run without gaps from 0 to 132 and
 * follow the names' sorted order, with the underscore name first, so fields are ordered by name
 * and not by screen or feature.
 */
package com.evvotec.app.hiclass.android;

/**
 * Holds only public static final int fields and no behaviour. Each id belongs to exactly one name,
 * and no two fields share a value.
 */
public class BR {
  /**
   * The only name starting with an underscore, and the only one with value 0; the id sequence
   * starts here.
   */
  public static final int _all = 0;

  /**
   * Values climb by one per field, so in this list a constant's number is its position.
   */
  public static final int buildConfig = 1;

  public static final int callListData = 2;

  public static final int chatMemberListDataItem = 3;

  public static final int chatRoomType = 4;

  public static final int classAppliesViewModel = 5;

  public static final int classDetailViewModel = 6;

  public static final int classSettingViewModelV2 = 7;

  public static final int comment = 8;

  public static final int cpDetailViewModel = 9;

  public static final int currentPage = 10;

  /**
   * data (11) and datalist (12) are separate entries, so each name maps to a different id.
   */
  public static final int data = 11;

  public static final int datalist = 12;

  public static final int dateString = 13;

  public static final int detailClazzApplyViewModel = 14;

  public static final int displayCount = 15;

  public static final int displayDescription = 16;

  public static final int displayGradeOnly = 17;

  public static final int displaySurveyButtonText = 18;

  public static final int displayTitle = 19;

  public static final int enabledDelete = 20;

  public static final int expendSubTitle = 21;

  /**
   * fileCount (22) and filesCount (23) are two ids; binding to one does not update the other.
   */
  public static final int fileCount = 22;

  public static final int filesCount = 23;

  public static final int handlers = 24;

  public static final int hasClassApply = 25;

  public static final int hasItems = 26;

  public static final int icon = 27;

  public static final int invalid_board_name = 28;

  public static final int isActivateClass = 29;

  public static final int isAnonymous = 30;

  public static final int isBackground = 31;

  public static final int isCheckMode = 32;

  public static final int isClassNotice = 33;

  public static final int isCollapsed = 34;

  public static final int isCreateClass = 35;

  public static final int isDirectPlayVideo = 36;

  public static final int isDivider = 37;

  public static final int isEditMode = 38;

  public static final int isEditable = 39;

  public static final int isEnableAttachFile = 40;

  public static final int isEnableReReply = 41;

  public static final int isEnableSecret = 42;

  public static final int isItemDragging = 43;

  public static final int isLike = 44;

  public static final int isLoading = 45;

  public static final int isMarketingUsed = 46;

  public static final int isMyReply = 47;

  public static final int isNew = 48;

  public static final int isNewBadge = 49;

  public static final int isNewHomeworkSubmit = 50;

  public static final int isNewSchoolAnnounce = 51;

  public static final int isNewSurveyVote = 52;

  public static final int isNotiHealthCheck = 53;

  public static final int isOwner = 54;

  public static final int isOwnerOrManager = 55;

  public static final int isPlaying = 56;

  public static final int isPushUsed = 57;

  public static final int isReadOnly = 58;

  public static final int isReject = 59;

  public static final int isScrap = 60;

  public static final int isShowPostName = 61;

  public static final int isShowSetting = 62;

  public static final int isShowWriteUserName = 63;

  public static final int isSimulationMode = 64;

  public static final int isSubmitUsed = 65;

  public static final int isTeacher = 66;

  public static final int isTeacherAuth = 67;

  public static final int isVisibleCompleted = 68;

  public static final int isVisibleDescription = 69;

  public static final int isVisibleMenu = 70;

  public static final int isVisibleSchoolAnnounce = 71;

  public static final int isVisibleToolbarBg = 72;

  public static final int isWriter = 73;

  public static final int item = 74;

  public static final int items = 75;

  public static final int joinType = 76;

  public static final int keyword = 77;

  public static final int language = 78;

  public static final int likeCount = 79;

  public static final int mainClassViewModel = 80;

  public static final int memberData = 81;

  public static final int memberRole = 82;

  public static final int messageListData = 83;

  public static final int myClassSchoolViewModel = 84;

  /**
   * The click-handler names onClick, onClickHomework through onClickSurveyVote, and onClicked take
   * ids 85 to 92. Each is its own entry, so every handler name used in a layout needs its own
   * matching field.
   */
  public static final int onClick = 85;

  public static final int onClickHomework = 86;

  public static final int onClickMeal = 87;

  public static final int onClickSchoolAnnounce = 88;

  public static final int onClickSchoolCalendar = 89;

  public static final int onClickSchoolForm = 90;

  public static final int onClickSurveyVote = 91;

  public static final int onClicked = 92;

  public static final int onDownloadClicked = 93;

  /**
   * onPostActionListener (94) and postActionListener (99) are separate ids, because sorting places
   * them apart.
   */
  public static final int onPostActionListener = 94;

  public static final int page = 95;

  public static final int phone_number = 96;

  public static final int playAudioItem = 97;

  public static final int position = 98;

  public static final int postActionListener = 99;

  public static final int postData = 100;

  public static final int postDetailViewModel = 101;

  public static final int postReplyListener = 102;

  public static final int postSettingViewModel = 103;

  public static final int postViewModel = 104;

  public static final int postWriteViewModel = 105;

  public static final int progress = 106;

  public static final int replyCount = 107;

  public static final int respondent = 108;

  public static final int resultClassApply = 109;

  public static final int roomListData = 110;

  public static final int safety_number = 111;

  public static final int schoolViewModel = 112;

  public static final int sectionViewModel = 113;

  public static final int selectImageViewModel = 114;

  public static final int showModifyButton = 115;

  public static final int signatureUrl = 116;

  public static final int submitTitle = 117;

  public static final int surveyStatus = 118;

  public static final int surveyType = 119;

  /**
   * textCounter (120) sorts before text_counter (121) because an uppercase letter sorts before an
   * underscore. The two spellings are different ids, so code must use the exact name the layout
   * uses.
   */
  public static final int textCounter = 120;

  public static final int text_counter = 121;

  public static final int thumbnail = 122;

  public static final int timeLineViewModel = 123;

  public static final int title = 124;

  public static final int totalPage = 125;

  /**
   * translateViewModel (126) and translationViewModel (127) are two separate ids with nearly the
   * same name.
   */
  public static final int translateViewModel = 126;

  public static final int translationViewModel = 127;

  public static final int type = 128;

  public static final int uuid = 129;

  /**
   * viewModel (130) and viewmodel (131) differ only in case and still get separate ids, because
   * uppercase sorts before lowercase.
   */
  public static final int viewModel = 130;

  public static final int viewmodel = 131;

  /**
   * The last and largest id, 132, so there are 133 names in all. A name added in sorted order
   * would shift the numbers of all names after it, so code should use these constants and not
   * their values.
   */
  public static final int vm = 132;
}
