package com.evvotec.app.hiclass.android;

import androidx.databinding.DataBinderMapper;

// Layout ID constants used by the data binding mapper.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Values here start at 210 and rise by exactly one per constant through 427, giving 218 distinct
   * codes with no gaps or repeats. A new layout placed mid-list needs every later value shifted up
   * by one, or it must reuse none of the existing numbers. Two equal values would make two layouts
   * indistinguishable wherever these codes are compared.
   */
  private static final int LAYOUT_CELLNEWTHUMBNAILCONTAINER = 210;

  private static final int LAYOUT_CELLREADCHECKMEMBER = 211;

  /**
   * Worked example of the step rule: CELLREADCHECKMEMBER is 211, so this is 212 and
   * CELLROOMMESSAGERECV must be 213. Any edit that breaks this one-step pattern should be checked
   * against every place these codes are read.
   */
  private static final int LAYOUT_CELLROOMMESSAGE = 212;

  private static final int LAYOUT_CELLROOMMESSAGERECV = 213;

  private static final int LAYOUT_CELLROOMMESSAGESEND = 214;

  private static final int LAYOUT_CELLSEARCHCHATMEMBER = 215;

  private static final int LAYOUT_CELLSEARCHCHATMEMBEROTHER = 216;

  private static final int LAYOUT_CELLSEARCHCHATMEMBERTEACHER = 217;

  private static final int LAYOUT_CELLSELECTCHATMEMBER = 218;

  private static final int LAYOUT_CELLSELECTCHATMEMBEROTHER = 219;

  private static final int LAYOUT_CELLSELECTCHATMEMBERTEACHER = 220;

  private static final int LAYOUT_CELLSELECTCHATMEMBERTITLE = 221;

  private static final int LAYOUT_CELLSELECTEDCHATMEMBER = 222;

  private static final int LAYOUT_CELLSINGLELINEPOSTHEADER = 223;

  private static final int LAYOUT_CELLTHUMBNAILCONTAINER = 224;

  /**
   * The prefix families (cell, configure, dialog, dropdown, edit, fragment, item) sit in
   * contiguous runs. Each family is therefore a numeric range here, for example dialogs 226 to
   * 255, though nothing in this class enforces or relies on those ranges.
   */
  private static final int LAYOUT_CONFIGUREMEALAPPWIDGET = 225;

  private static final int LAYOUT_DIALOGAPPLYDOCUMENTMENU = 226;

  private static final int LAYOUT_DIALOGCHECKSYSTEM = 227;

  private static final int LAYOUT_DIALOGCONFIRMUSEDHICALL = 228;

  private static final int LAYOUT_DIALOGEVENTTERMSAGREE = 229;

  private static final int LAYOUT_DIALOGFRAGMENTATTENDANCEADDFILES = 230;

  private static final int LAYOUT_DIALOGFRAGMENTATTENDANCEWRITE = 231;

  private static final int LAYOUT_DIALOGHICALLIMPOSSIBLE = 232;

  private static final int LAYOUT_DIALOGHITALKREADINFO = 233;

  private static final int LAYOUT_DIALOGHOMELETTERINVITE = 234;

  private static final int LAYOUT_DIALOGLIST = 235;

  private static final int LAYOUT_DIALOGLISTCLASS = 236;

  private static final int LAYOUT_DIALOGLISTCLASSITEM = 237;

  private static final int LAYOUT_DIALOGLISTITEM = 238;

  private static final int LAYOUT_DIALOGMAINPOPUP = 239;

  private static final int LAYOUT_DIALOGMULTISELECTLISTITEM = 240;

  private static final int LAYOUT_DIALOGNEWCLASSLIST = 241;

  private static final int LAYOUT_DIALOGNEWLISTCLASSITEM = 242;

  private static final int LAYOUT_DIALOGONEBUTTON = 243;

  private static final int LAYOUT_DIALOGPERMISSION = 244;

  private static final int LAYOUT_DIALOGPROGRESS = 245;

  private static final int LAYOUT_DIALOGQUICKLIST = 246;

  private static final int LAYOUT_DIALOGSELECTFILE = 247;

  private static final int LAYOUT_DIALOGSELECTLIST = 248;

  private static final int LAYOUT_DIALOGSELECTLISTITEM = 249;

  private static final int LAYOUT_DIALOGSHARESENDTYPE = 250;

  private static final int LAYOUT_DIALOGSURVEYRESPONDENTLIST = 251;

  private static final int LAYOUT_DIALOGTWOBUTTON = 252;

  private static final int LAYOUT_DIALOGUSERCONNECT = 253;

  private static final int LAYOUT_DIALOGUSERPROFILE = 254;

  /**
   * Values pass 255 here and continue upward, so these codes need the full int type. Narrowing
   * them to a byte would wrap 256 and above onto smaller codes already in use.
   */
  private static final int LAYOUT_DIALOGVIDEOENCODING = 255;

  private static final int LAYOUT_DROPDOWNSCHOOLPICKER = 256;

  private static final int LAYOUT_EDITFOLDERBOTTOMSHEET = 257;

  private static final int LAYOUT_FRAGMENTATTENDANCEHISTORYCONFIRMED = 258;

  private static final int LAYOUT_FRAGMENTATTENDANCEHISTORYNOTCONFIRM = 259;

  private static final int LAYOUT_FRAGMENTCHATCALLLIST = 260;

  private static final int LAYOUT_FRAGMENTCHATIMAGEPICKERDETAIL = 261;

  private static final int LAYOUT_FRAGMENTCHATMAIN = 262;

  private static final int LAYOUT_FRAGMENTCHATMEMBERLIST = 263;

  private static final int LAYOUT_FRAGMENTCHATROOM = 264;

  private static final int LAYOUT_FRAGMENTCHATROOMLIST = 265;

  private static final int LAYOUT_FRAGMENTCLASSLIST = 266;

  private static final int LAYOUT_FRAGMENTCLOSEDSURVEYLIST = 267;

  private static final int LAYOUT_FRAGMENTFAQDETAIL = 268;

  private static final int LAYOUT_FRAGMENTFAQLIST = 269;

  private static final int LAYOUT_FRAGMENTHICALLCONSULTATIONSETTING = 270;

  private static final int LAYOUT_FRAGMENTHISTORYRECORD = 271;

  private static final int LAYOUT_FRAGMENTHISTORYRECORDV2 = 272;

  private static final int LAYOUT_FRAGMENTHITALKCONSULTATIONSETTING = 273;

  private static final int LAYOUT_FRAGMENTIMAGEPICKERDETAIL = 274;

  private static final int LAYOUT_FRAGMENTIMAGEPICKERPICKER = 275;

  private static final int LAYOUT_FRAGMENTMAINCALENDAR = 276;

  private static final int LAYOUT_FRAGMENTMAINCLASS = 277;

  private static final int LAYOUT_FRAGMENTMAINHISTORE = 278;

  private static final int LAYOUT_FRAGMENTMAINHOME = 279;

  private static final int LAYOUT_FRAGMENTMAINMORE = 280;

  private static final int LAYOUT_FRAGMENTMAINMSG = 281;

  private static final int LAYOUT_FRAGMENTMEALAPPWIDGETSCHOOL = 282;

  private static final int LAYOUT_FRAGMENTMEALAPPWIDGETSTYLE = 283;

  private static final int LAYOUT_FRAGMENTMEMBERPARENTS = 284;

  private static final int LAYOUT_FRAGMENTMEMBERSTUDENT = 285;

  private static final int LAYOUT_FRAGMENTMONTHLYMEAL = 286;

  private static final int LAYOUT_FRAGMENTMONTHLYMEALPAGE = 287;

  private static final int LAYOUT_FRAGMENTNEWMAINCLASS = 288;

  private static final int LAYOUT_FRAGMENTNEWMAINMORE = 289;

  private static final int LAYOUT_FRAGMENTNEWPOSTLIST = 290;

  private static final int LAYOUT_FRAGMENTNOTREPLIES = 291;

  private static final int LAYOUT_FRAGMENTOPENSURVEYLIST = 292;

  private static final int LAYOUT_FRAGMENTPOSTLIST = 293;

  private static final int LAYOUT_FRAGMENTSCHOOLLIST = 294;

  private static final int LAYOUT_FRAGMENTSECTIONMAINHOME = 295;

  private static final int LAYOUT_FRAGMENTSECTIONTABIMAGE = 296;

  private static final int LAYOUT_FRAGMENTSECTIONTABTEXT4 = 297;

  /**
   * 300 falls inside the fragment run only because of its position in the sequence. The number has
   * no meaning of its own beyond being the next free code.
   */
  private static final int LAYOUT_FRAGMENTSECTIONTABTHUMBNAIL = 298;

  private static final int LAYOUT_FRAGMENTSEEALLFILE = 299;

  private static final int LAYOUT_FRAGMENTSEEALLPICTURE = 300;

  private static final int LAYOUT_FRAGMENTSEEALLVIDEO = 301;

  private static final int LAYOUT_FRAGMENTSENDPUSHBOTTOMSHEET = 302;

  private static final int LAYOUT_FRAGMENTSHAREMEMBERLIST = 303;

  private static final int LAYOUT_FRAGMENTSHARERECENTLYCHATROOM = 304;

  private static final int LAYOUT_FRAGMENTSTICKERITEMS = 305;

  private static final int LAYOUT_FRAGMENTSURVEYPAGELISTBOTTOMSHEET = 306;

  private static final int LAYOUT_FRAGMENTSURVEYPARTICIPATECONTENTS = 307;

  private static final int LAYOUT_FRAGMENTSURVEYPARTICIPATEINFO = 308;

  private static final int LAYOUT_FRAGMENTWEEKLYMEAL = 309;

  private static final int LAYOUT_FRAGMENTWEEKLYMEALPAGE = 310;

  private static final int LAYOUT_ITEMACTIVEMYCLASS = 311;

  private static final int LAYOUT_ITEMADRESSSEARCH = 312;

  private static final int LAYOUT_ITEMALLERGY = 313;

  private static final int LAYOUT_ITEMAPPLY = 314;

  private static final int LAYOUT_ITEMAPPLYDOCUMENT = 315;

  private static final int LAYOUT_ITEMAPPLYDOCUMENTFILE = 316;

  private static final int LAYOUT_ITEMAPPLYREJECT = 317;

  private static final int LAYOUT_ITEMAPPLYWORKSHEETFILE = 318;

  private static final int LAYOUT_ITEMATTACHFILE = 319;

  private static final int LAYOUT_ITEMATTACHIMAGE = 320;

  private static final int LAYOUT_ITEMATTENDANCEFILTERSTUDENT = 321;

  private static final int LAYOUT_ITEMATTENDANCEHISTORYCONFIRMED = 322;

  private static final int LAYOUT_ITEMATTENDANCEHISTORYDATE = 323;

  private static final int LAYOUT_ITEMATTENDANCEHISTORYNOTCONFIRM = 324;

  private static final int LAYOUT_ITEMATTENDANCESELECTFILE = 325;

  private static final int LAYOUT_ITEMBOARDORDERCHAGED = 326;

  private static final int LAYOUT_ITEMBOARDSETTING = 327;

  private static final int LAYOUT_ITEMCALENDARDAY = 328;

  private static final int LAYOUT_ITEMCHATCLASS = 329;

  private static final int LAYOUT_ITEMCHATMEMBER = 330;

  private static final int LAYOUT_ITEMCHATOPTION = 331;

  private static final int LAYOUT_ITEMCHATSETTINGMENU = 332;

  private static final int LAYOUT_ITEMCHATTEACHER = 333;

  private static final int LAYOUT_ITEMCHATTITLE = 334;

  private static final int LAYOUT_ITEMCLASSBOARDSETTING = 335;

  private static final int LAYOUT_ITEMCLASSBOARDSETTINGFOOTER = 336;

  private static final int LAYOUT_ITEMCLASSBOARDSETTINGHEADER = 337;

  private static final int LAYOUT_ITEMCLASSDETAILMENU = 338;

  private static final int LAYOUT_ITEMCLASSDETAILMENUCATEGORY = 339;

  private static final int LAYOUT_ITEMCLASSDETAILMENUSUBCATEGORY = 340;

  private static final int LAYOUT_ITEMCLASSDETAILMENUTITLE = 341;

  private static final int LAYOUT_ITEMCLASSDETAILSEARCHKEYWORD = 342;

  private static final int LAYOUT_ITEMCLASSDETAILSEARCHRECENTLYHISTORYEMPTY = 343;

  private static final int LAYOUT_ITEMCLASSDETAILSEARCHRECENTLYHISTORYNOTUSED = 344;

  private static final int LAYOUT_ITEMCLASSDETAILSEARCHRECENTLYHISTORYSECTION = 345;

  private static final int LAYOUT_ITEMCLASSDETAILSEARCHSUBSCRIBE = 346;

  private static final int LAYOUT_ITEMCLASSDETAILSEARCHWRITEDATE = 347;

  private static final int LAYOUT_ITEMCLASSDETAILSEARCHWRITEUSER = 348;

  private static final int LAYOUT_ITEMCLASSLIST = 349;

  private static final int LAYOUT_ITEMCLASSSEARCHRESULTPOST = 350;

  private static final int LAYOUT_ITEMCLASSSEARCHRESULTREPLY = 351;

  private static final int LAYOUT_ITEMCONVENIENTSERVICE2 = 352;

  private static final int LAYOUT_ITEMCPCATEGORY = 353;

  private static final int LAYOUT_ITEMCPMAIN = 354;

  private static final int LAYOUT_ITEMCPPOST = 355;

  private static final int LAYOUT_ITEMCPSPACE = 356;

  private static final int LAYOUT_ITEMCREATEFOLDER = 357;

  private static final int LAYOUT_ITEMDATEDIVISTIONROOMMESSAGE = 358;

  private static final int LAYOUT_ITEMDETAILINFOS = 359;

  private static final int LAYOUT_ITEMEDUINFO = 360;

  private static final int LAYOUT_ITEMFAQLIST = 361;

  private static final int LAYOUT_ITEMFILE = 362;

  private static final int LAYOUT_ITEMFILESEEALLDATE = 363;

  private static final int LAYOUT_ITEMFILESEEALLFILE = 364;

  private static final int LAYOUT_ITEMFILESEEALLFILEHEADER = 365;

  private static final int LAYOUT_ITEMFILESEEALLHEADER = 366;

  private static final int LAYOUT_ITEMFILESEEALLPICTURE = 367;

  private static final int LAYOUT_ITEMFILESEEALLSELECTDATE = 368;

  private static final int LAYOUT_ITEMFILESEEALLVIDEO = 369;

  private static final int LAYOUT_ITEMFOLDER = 370;

  private static final int LAYOUT_ITEMFOLDERLIST = 371;

  private static final int LAYOUT_ITEMFOLDERORDERCHANGED = 372;

  private static final int LAYOUT_ITEMFOLDERSPACE = 373;

  private static final int LAYOUT_ITEMHEADERMYSCHOOL = 374;

  private static final int LAYOUT_ITEMHEALTHCHECK = 375;

  private static final int LAYOUT_ITEMHICALL = 376;

  private static final int LAYOUT_ITEMHICALLTITLE = 377;

  private static final int LAYOUT_ITEMHISTORYRECORD = 378;

  private static final int LAYOUT_ITEMHISTORYRECORDDATE = 379;

  private static final int LAYOUT_ITEMHISTORYRECORDEMPTY = 380;

  private static final int LAYOUT_ITEMHISTORYRECORDHEADER = 381;

  private static final int LAYOUT_ITEMHISTORYRECORDSETTING = 382;

  private static final int LAYOUT_ITEMHITALKROOM = 383;

  private static final int LAYOUT_ITEMHOMEWORKSTATUS = 384;

  private static final int LAYOUT_ITEMIMAGEVIDEO = 385;

  /**
   * The order is not strict by constant name: IMAGEVIDEO (385) comes before IMAGEPICKERIMAGE
   * (386). Re-sorting by constant name would change these two values, so the list should not be
   * reordered mechanically.
   */
  private static final int LAYOUT_ITEMIMAGEPICKERIMAGE = 386;

  private static final int LAYOUT_ITEMLATESTKEYWORD = 387;

  private static final int LAYOUT_ITEMLIKEUSER = 388;

  private static final int LAYOUT_ITEMLOCALHITALKFILEMESSAGE = 389;

  private static final int LAYOUT_ITEMLOCALHITALKMESSAGE = 390;

  private static final int LAYOUT_ITEMLOCALMULTIPHOTOHITALKMESSAGE = 391;

  private static final int LAYOUT_ITEMLOCALPHOTOHITALKMESSAGE = 392;

  private static final int LAYOUT_ITEMMAINDEFAULT = 393;

  private static final int LAYOUT_ITEMMAINNOTIEMPTY = 394;

  private static final int LAYOUT_ITEMMAINPOSTALARMPLUS = 395;

  private static final int LAYOUT_ITEMMAINPOSTALBUM = 396;

  private static final int LAYOUT_ITEMMAINPOSTBANNER = 397;

  private static final int LAYOUT_ITEMMAINPOSTEDUINFO = 398;

  private static final int LAYOUT_ITEMMAINPOSTEDUINFOCONTAINER = 399;

  private static final int LAYOUT_ITEMMAINPOSTIMAGE = 400;

  private static final int LAYOUT_ITEMMAINPOSTMEAL = 401;

  private static final int LAYOUT_ITEMMAINPOSTTEXT = 402;

  private static final int LAYOUT_ITEMMAINPOSTTITLE = 403;

  private static final int LAYOUT_ITEMMAINSCHOOLCLASS = 404;

  private static final int LAYOUT_ITEMMEALALLERGY = 405;

  private static final int LAYOUT_ITEMMEALAPPWIDGETSCHOOL = 406;

  private static final int LAYOUT_ITEMMEALAPPWIDGETSCHOOLSEARCH = 407;

  private static final int LAYOUT_ITEMMEALDAY = 408;

  private static final int LAYOUT_ITEMMEALDAYEMPTY = 409;

  private static final int LAYOUT_ITEMMEALEMPTY = 410;

  private static final int LAYOUT_ITEMMEALLIST = 411;

  private static final int LAYOUT_ITEMMEMBERPARENTS = 412;

  private static final int LAYOUT_ITEMMEMBERSTUDENT = 413;

  private static final int LAYOUT_ITEMMENUPOPUP2 = 414;

  private static final int LAYOUT_ITEMMOREMYCLASS = 415;

  private static final int LAYOUT_ITEMMOREMYSCHOOL = 416;

  private static final int LAYOUT_ITEMMULTIPHOTODETAIL = 417;

  private static final int LAYOUT_ITEMMULTIPHOTODETAILCENTER = 418;

  private static final int LAYOUT_ITEMMULTIPHOTOROOMMESSAGE = 419;

  private static final int LAYOUT_ITEMMULTIPHOTOSUQUIREROOMMESSAGE = 420;

  private static final int LAYOUT_ITEMMYCLASS = 421;

  /**
   * MYCLASS2 (422) and MYCLASS2YEAR (423) are separate codes despite the shared prefix. Each
   * layout gets its own constant even when names nest.
   */
  private static final int LAYOUT_ITEMMYCLASS2 = 422;

  private static final int LAYOUT_ITEMMYCLASS2YEAR = 423;

  private static final int LAYOUT_ITEMMYRESPONDENT = 424;

  private static final int LAYOUT_ITEMMYSCHOOL = 425;

  private static final int LAYOUT_ITEMMYSCHOOL2 = 426;

  /**
   * 427 is the highest code in use, so the next unused value after this list is 428. All of these
   * are private static final int compile-time constants, so the compiler inlines them and they can
   * serve as switch case labels, where a duplicate value would fail to compile.
   */
  private static final int LAYOUT_ITEMNEWPOSTALBUM = 427;

}
