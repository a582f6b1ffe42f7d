/*
 * Turns an inflated Android layout into the data-binding object that goes with it, and answers the
 * reverse and naming questions the data binding runtime asks of a module. A layout resource id is
 * first mapped to a small local number through INTERNAL_LAYOUT_ID_LOOKUP; the switch on that
 * number checks the root view's tag string and constructs the matching binding class, while ids
 * that are not in the table end in a null result. getLayoutId goes the other way, from a tag
 * string back to a resource id, through InnerLayoutIdLookup, and convertBrIdToString names
 * bindable property ids through InnerBrLookup. collectDependencies lists the mappers of the
 * modules and libraries this one sits on. Every table is filled by a static initialiser when its
 * class loads, and the code shown only reads it after that.
 */
package com.lorridor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorridor.databinding.ActStarRankBindingImpl;
import com.lorridor.databinding.ActivityDaiDaoZhangRedPacketBindingImpl;
import com.lorridor.databinding.ActivityDkBindingImpl;
import com.lorridor.databinding.ActivityDouyinMyAccountBindingImpl;
import com.lorridor.databinding.ActivityDouyinToolBoxBindingImpl;
import com.lorridor.databinding.ActivityFeedBackNewBindingImpl;
import com.lorridor.databinding.ActivityHotVideoRankBindingImpl;
import com.lorridor.databinding.ActivityHsWithdrawBindingImpl;
import com.lorridor.databinding.ActivityLocalLifeFlashSaleBindingImpl;
import com.lorridor.databinding.ActivityRankListDetialBindingImpl;
import com.lorridor.databinding.ActivityRedPacketDaiDaoZhangBindingImpl;
import com.lorridor.databinding.ActivityRedPacketHomeBindingImpl;
import com.lorridor.databinding.ActivityRedPacketRecordBindingImpl;
import com.lorridor.databinding.ActivityRfGoodsDetailBindingImpl;
import com.lorridor.databinding.CollegeSuperDayDetailBannerBindingImpl;
import com.lorridor.databinding.CollegeSuperDayDetailBannerItemBindingImpl;
import com.lorridor.databinding.DialogBiJiaBindingImpl;
import com.lorridor.databinding.DialogCrashInfoBindingImpl;
import com.lorridor.databinding.DialogValuationBindingImpl;
import com.lorridor.databinding.DouYinAuthorizeDialogBindingImpl;
import com.lorridor.databinding.DouYinToolBoxItem1BindingImpl;
import com.lorridor.databinding.DouYinToolBoxItem2BindingImpl;
import com.lorridor.databinding.DouYinToolBoxItemBindingImpl;
import com.lorridor.databinding.DouyinToolSeatworkBindingImpl;
import com.lorridor.databinding.DouyinToolSeatworkItemBindingImpl;
import com.lorridor.databinding.FeedbackImageItemBindingImpl;
import com.lorridor.databinding.FeedbackTypeItemBindingImpl;
import com.lorridor.databinding.FgDkMenuBindingImpl;
import com.lorridor.databinding.FragmentHomeMiaoShaBindingImpl;
import com.lorridor.databinding.FragmentImageTextTiQuBindingImpl;
import com.lorridor.databinding.FragmentLocalLifeFlashSaleBindingImpl;
import com.lorridor.databinding.FragmentNewHomeBindingImpl;
import com.lorridor.databinding.FragmentStarRankBindingImpl;
import com.lorridor.databinding.FragmentVideoTextTiQuBindingImpl;
import com.lorridor.databinding.FragmentWatermarkBindingImpl;
import com.lorridor.databinding.GfCommonFooterBindingImpl;
import com.lorridor.databinding.GoodsCouponItemBindingImpl;
import com.lorridor.databinding.GoodsDetaiBodyBindingImpl;
import com.lorridor.databinding.GoodsDetaiCenterRecycleviewItemBindingImpl;
import com.lorridor.databinding.GoodsDetaiDetailBindingImpl;
import com.lorridor.databinding.GoodsDetaiRecycleviewItemBindingImpl;
import com.lorridor.databinding.GoodsDetaiRoomBindingImpl;
import com.lorridor.databinding.GoodsDetaiTopBarBindingImpl;
import com.lorridor.databinding.GoodsDetailBottomViewLayoutBindingImpl;
import com.lorridor.databinding.GoodsDetailCopyViewBindingImpl;
import com.lorridor.databinding.GoodsDetailCouponRecycleViewBindingImpl;
import com.lorridor.databinding.GoodsDetailCustomGoodsCouponBindingImpl;
import com.lorridor.databinding.GoodsDetailPriceViewBindingImpl;
import com.lorridor.databinding.GoodsDetailTitleTagBindingImpl;
import com.lorridor.databinding.GoodsDetailTitleViewBindingImpl;
import com.lorridor.databinding.GoodsDetailTitleViewTitleBindingImpl;
import com.lorridor.databinding.HomeBanner2View1BindingImpl;
import com.lorridor.databinding.HomeBanner2ViewBindingImpl;
import com.lorridor.databinding.HomeBktjType4ItemBindingImpl;
import com.lorridor.databinding.HomeMiaoShaChildItemBindingImpl;
import com.lorridor.databinding.HomeMiaoShaItemType1BindingImpl;
import com.lorridor.databinding.HomeMiaoShaItemType21BindingImpl;
import com.lorridor.databinding.HomeMiaoShaItemType22BindingImpl;
import com.lorridor.databinding.HomeMiaoShaItemType2BindingImpl;
import com.lorridor.databinding.HomeMiaoShaItemType3BindingImpl;
import com.lorridor.databinding.HomeMiaoShaItemType4BindingImpl;
import com.lorridor.databinding.HomeMiaoShaTitleBindingImpl;
import com.lorridor.databinding.HomeMiaoShaTitleItemBindingImpl;
import com.lorridor.databinding.IncludeDkHomeOpenBindingImpl;
import com.lorridor.databinding.IncludeListFooterBindingImpl;
import com.lorridor.databinding.ItemHomeCourseChildViewBindingImpl;
import com.lorridor.databinding.ItemHomeCourseViewBindingImpl;
import com.lorridor.databinding.ItemHomeMenuBindingImpl;
import com.lorridor.databinding.ItemHomeStarViewBindingImpl;
import com.lorridor.databinding.ItemHomeVideoViewBindingImpl;
import com.lorridor.databinding.ItemLocalLifeFlashSaleFragmentBindingImpl;
import com.lorridor.databinding.ItemLocalLifeFlashSaleTabBindingImpl;
import com.lorridor.databinding.ItemRankTabBindingImpl;
import com.lorridor.databinding.ItemStarCategoryPopBindingImpl;
import com.lorridor.databinding.ItemStarRankViewBindingImpl;
import com.lorridor.databinding.NewHomeTabItemBindingImpl;
import com.lorridor.databinding.RedPacketHomeItemBindingImpl;
import com.lorridor.databinding.RedPacketRecordItem1BindingImpl;
import com.lorridor.databinding.RedPacketRecordItemBindingImpl;
import com.lorridor.databinding.RedPacketRecordItemHeadBindingImpl;
import com.lorridor.databinding.SuperDayDetailCountDownViewBindingImpl;
import com.lorridor.databinding.SuperDayDetailEmptyViewBindingImpl;
import com.lorridor.databinding.SuperDayDetailGoodsInfoBindingImpl;
import com.lorridor.databinding.SuperDayEmptyItemBindingImpl;
import com.lorridor.databinding.SuperDayFooterBindingImpl;
import com.lorridor.databinding.VhDoukuaiMyAccountItemBindingImpl;
import com.lorridor.databinding.VhHotVideoRankItemBindingImpl;
import com.lorridor.databinding.VhRankDetialHeadBindingImpl;
import com.lorridor.databinding.VhRankDetialItemBindingImpl;
import com.lorridor.databinding.ViewHomeBannerBindingImpl;
import com.lorridor.databinding.ViewHomeMenuBindingImpl;
import com.lorridor.databinding.ViewHomeTopBindingImpl;
import com.lorridor.databinding.ViewRankEmptyBindingImpl;
import com.lorridor.databinding.ViewRankListHeaderBindingImpl;
import com.lorridor.databinding.ViewSkeletonDkBindingImpl;
import com.lorridor.databinding.ViewStarPopBindingImpl;
import com.lorridor.databinding.WithdrawItem1BindingImpl;
import com.lorridor.databinding.WithdrawItemHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that the data binding runtime asks for bindings,
 * layout ids and property names. No instance fields exist, so every instance behaves the same and
 * any state lives in the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key that
   * was never put, and getDataBinder reads 0 as "not a layout of this module". A constant set to 0
   * could never be told apart from a miss. The numbers follow the alphabetical order of the layout
   * names.
   */
  public static final int LAYOUT_ACT_STAR_RANK = 1;

  /**
   * Values must stay unique. Two constants with the same number would send two layouts into one
   * case, and that case's tag check would reject every view of the other layout with
   * IllegalArgumentException.
   */
  public static final int LAYOUT_ACTIVITY_DAI_DAO_ZHANG_RED_PACKET = 2;

  public static final int LAYOUT_ACTIVITY_DK = 3;

  public static final int LAYOUT_ACTIVITY_DOUYIN_MY_ACCOUNT = 4;

  public static final int LAYOUT_ACTIVITY_DOUYIN_TOOL_BOX = 5;

  public static final int LAYOUT_ACTIVITY_FEED_BACK_NEW = 6;

  public static final int LAYOUT_ACTIVITY_HOT_VIDEO_RANK = 7;

  public static final int LAYOUT_ACTIVITY_HS_WITHDRAW = 8;

  public static final int LAYOUT_ACTIVITY_LOCAL_LIFE_FLASH_SALE = 9;

  public static final int LAYOUT_ACTIVITY_RANK_LIST_DETIAL = 10;

  public static final int LAYOUT_ACTIVITY_RED_PACKET_DAI_DAO_ZHANG = 11;

  public static final int LAYOUT_ACTIVITY_RED_PACKET_HOME = 12;

  public static final int LAYOUT_ACTIVITY_RED_PACKET_RECORD = 13;

  public static final int LAYOUT_ACTIVITY_RF_GOODS_DETAIL = 14;

  public static final int LAYOUT_ACTIVITY_SUPER_DAY_DETAIL = 15;

  public static final int LAYOUT_COLLEGE_FRAGMENT_COLLEGE = 16;

  public static final int LAYOUT_COLLEGE_FRAGMENT_SUPER_DAY = 17;

  public static final int LAYOUT_COLLEGE_SUPER_DAY_CENTER = 18;

  public static final int LAYOUT_COLLEGE_SUPER_DAY_CENTER_ITEM = 19;

  public static final int LAYOUT_COLLEGE_SUPER_DAY_DETAIL_BANNER = 20;

  public static final int LAYOUT_COLLEGE_SUPER_DAY_DETAIL_BANNER_ITEM = 21;

  public static final int LAYOUT_COLLEGE_SUPER_DAY_END = 22;

  public static final int LAYOUT_COLLEGE_SUPER_DAY_END_ITEM = 23;

  public static final int LAYOUT_COLLEGE_SUPER_DAY_HEAD = 24;

  public static final int LAYOUT_DIALOG_BI_JIA = 25;

  public static final int LAYOUT_DIALOG_CRASH_INFO = 26;

  public static final int LAYOUT_DIALOG_NEW_MINE_DAO_SHI = 27;

  public static final int LAYOUT_DIALOG_VALUATION = 28;

  public static final int LAYOUT_DOU_YIN_AUTHORIZE_DIALOG = 29;

  public static final int LAYOUT_DOU_YIN_TOOL_BOX_ITEM = 30;

  /**
   * The constant's _1 is the layout name dou_yin_tool_box_item_1 as it stands. Its tag, checked
   * later, is layout/dou_yin_tool_box_item_1_0: the layout's own _1 followed by the _0 that every
   * tag in this class ends with.
   */
  public static final int LAYOUT_DOU_YIN_TOOL_BOX_ITEM_1 = 31;

  public static final int LAYOUT_DOU_YIN_TOOL_BOX_ITEM_2 = 32;

  public static final int LAYOUT_DOUYIN_TOOL_SEATWORK = 33;

  public static final int LAYOUT_DOUYIN_TOOL_SEATWORK_ITEM = 34;

  public static final int LAYOUT_FEEDBACK_IMAGE_ITEM = 35;

  public static final int LAYOUT_FEEDBACK_TYPE_ITEM = 36;

  public static final int LAYOUT_FG_DK_MENU = 37;

  public static final int LAYOUT_FRAGMENT_HOME_MIAO_SHA = 38;

  public static final int LAYOUT_FRAGMENT_IMAGE_TEXT_TI_QU = 39;

  public static final int LAYOUT_FRAGMENT_LOCAL_LIFE_FLASH_SALE = 40;

  public static final int LAYOUT_FRAGMENT_NEW_HOME = 41;

  public static final int LAYOUT_FRAGMENT_STAR_RANK = 42;

  public static final int LAYOUT_FRAGMENT_VIDEO_TEXT_TI_QU = 43;

  public static final int LAYOUT_FRAGMENT_WATERMARK = 44;

  public static final int LAYOUT_GF_COMMON_FOOTER = 45;

  public static final int LAYOUT_GOODS_COUPON_ITEM = 46;

  public static final int LAYOUT_GOODS_DETAI_BODY = 47;

  public static final int LAYOUT_GOODS_DETAI_CENTER_RECYCLEVIEW_ITEM = 48;

  public static final int LAYOUT_GOODS_DETAI_DETAIL = 49;

  public static final int LAYOUT_GOODS_DETAI_RECYCLEVIEW_ITEM = 50;

  public static final int LAYOUT_GOODS_DETAI_ROOM = 51;

  public static final int LAYOUT_GOODS_DETAI_TOP_BAR = 52;

  public static final int LAYOUT_GOODS_DETAIL_BOTTOM_VIEW_LAYOUT = 53;

  /**
   * One of the two layouts whose binding class is built from a View array. Both getDataBinder
   * overloads handle it: the single-view one wraps the view in an array, and the array one passes
   * the whole array.
   */
  public static final int LAYOUT_GOODS_DETAIL_COPY_VIEW = 54;

  public static final int LAYOUT_GOODS_DETAIL_COUPON_RECYCLE_VIEW = 55;

  public static final int LAYOUT_GOODS_DETAIL_CUSTOM_GOODS_COUPON = 56;

  public static final int LAYOUT_GOODS_DETAIL_PRICE_VIEW = 57;

  public static final int LAYOUT_GOODS_DETAIL_TITLE_TAG = 58;

  public static final int LAYOUT_GOODS_DETAIL_TITLE_VIEW = 59;

  /**
   * Separate from LAYOUT_GOODS_DETAIL_TITLE_VIEW (59). That layout's binding takes a View array,
   * but this one takes a single View, so it appears only in the single-view switch.
   */
  public static final int LAYOUT_GOODS_DETAIL_TITLE_VIEW_TITLE = 60;

  public static final int LAYOUT_HOME_BANNER_2_VIEW = 61;

  public static final int LAYOUT_HOME_BANNER_2_VIEW_1 = 62;

  public static final int LAYOUT_HOME_BKTJ_TYPE4_ITEM = 63;

  public static final int LAYOUT_HOME_MIAO_SHA_CHILD_ITEM = 64;

  public static final int LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_1 = 65;

  public static final int LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_2 = 66;

  /**
   * Follows ITEM_TYPE_2 (66) because home_miao_sha_item_type_2 sorts before
   * home_miao_sha_item_type_2_1. The lookup and the switch refer to constants by name, so
   * renumbering needs only these declarations, as long as the values stay positive and unique.
   */
  public static final int LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_2_1 = 67;

  public static final int LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_2_2 = 68;

  public static final int LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_3 = 69;

  public static final int LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_4 = 70;

  public static final int LAYOUT_HOME_MIAO_SHA_TITLE = 71;

  public static final int LAYOUT_HOME_MIAO_SHA_TITLE_ITEM = 72;

  public static final int LAYOUT_INCLUDE_DK_HOME_OPEN = 73;

  public static final int LAYOUT_INCLUDE_LIST_FOOTER = 74;

  public static final int LAYOUT_ITEM_HOME_COURSE_CHILD_VIEW = 75;

  public static final int LAYOUT_ITEM_HOME_COURSE_VIEW = 76;

  public static final int LAYOUT_ITEM_HOME_MENU = 77;

  public static final int LAYOUT_ITEM_HOME_STAR_VIEW = 78;

  public static final int LAYOUT_ITEM_HOME_VIDEO_VIEW = 79;

  public static final int LAYOUT_ITEM_LOCAL_LIFE_FLASH_SALE_FRAGMENT = 80;

  public static final int LAYOUT_ITEM_LOCAL_LIFE_FLASH_SALE_TAB = 81;

  public static final int LAYOUT_ITEM_RANK_TAB = 82;

  public static final int LAYOUT_ITEM_STAR_CATEGORY_POP = 83;

  public static final int LAYOUT_ITEM_STAR_RANK_VIEW = 84;

  public static final int LAYOUT_NEW_HOME_TAB_ITEM = 85;

  public static final int LAYOUT_RED_PACKET_HOME_ITEM = 86;

  public static final int LAYOUT_RED_PACKET_RECORD_ITEM = 87;

  public static final int LAYOUT_RED_PACKET_RECORD_ITEM_1 = 88;

  public static final int LAYOUT_RED_PACKET_RECORD_ITEM_HEAD = 89;

  public static final int LAYOUT_SUPER_DAY_CENTER_ITEM = 90;

  public static final int LAYOUT_SUPER_DAY_DETAIL_BANNER_LAYOUT = 91;

  public static final int LAYOUT_SUPER_DAY_DETAIL_COUNT_DOWN_VIEW = 92;

  public static final int LAYOUT_SUPER_DAY_DETAIL_COUNT_LAYOUT = 93;

  public static final int LAYOUT_SUPER_DAY_DETAIL_EMPTY_VIEW = 94;

  public static final int LAYOUT_SUPER_DAY_DETAIL_GOODS_INFO = 95;

  public static final int LAYOUT_SUPER_DAY_DETAIL_GOODS_INFO_LAYOUT = 96;

  public static final int LAYOUT_SUPER_DAY_DETAIL_ITEM = 97;

  public static final int LAYOUT_SUPER_DAY_DETAIL_ITEM_TITLE = 98;

  public static final int LAYOUT_SUPER_DAY_DETAIL_ITEM_VIEW = 99;

  public static final int LAYOUT_SUPER_DAY_EMPTY_ITEM = 100;

  public static final int LAYOUT_SUPER_DAY_FOOTER = 101;

  public static final int LAYOUT_SUPER_DAY_HEAD_VIEW = 102;

  public static final int LAYOUT_VH_DOUKUAI_MY_ACCOUNT_ITEM = 103;

  public static final int LAYOUT_VH_HOT_VIDEO_RANK_ITEM = 104;

  public static final int LAYOUT_VH_RANK_DETIAL_HEAD = 105;

  public static final int LAYOUT_VH_RANK_DETIAL_ITEM = 106;

  public static final int LAYOUT_VIEW_HOME_BANNER = 107;

  public static final int LAYOUT_VIEW_HOME_MENU = 108;

  public static final int LAYOUT_VIEW_HOME_TOP = 109;

  public static final int LAYOUT_VIEW_RANK_EMPTY = 110;

  public static final int LAYOUT_VIEW_RANK_LIST_HEADER = 111;

  public static final int LAYOUT_VIEW_SKELETON_DK = 112;

  public static final int LAYOUT_VIEW_STAR_POP = 113;

  public static final int LAYOUT_WITHDRAW_ITEM_1 = 114;

  /**
   * Highest local number. A new layout needs a fresh positive constant, a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and an entry in InnerLayoutIdLookup. Without
   * the put, the switch can never reach its case and getDataBinder returns null for that layout.
   */
  public static final int LAYOUT_WITHDRAW_ITEM_HEAD = 115;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray looks up
   * by primitive int without boxing, and its get returns 0 for an absent key, which is the
   * "unknown layout" signal getDataBinder depends on. The constructor argument only sizes the
   * initial storage.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

  static {
    // A layout can reach a switch case only if it has a put here. The put ties the resource id the
    // caller passes to the constant the case compares against.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.act_star_rank, LAYOUT_ACT_STAR_RANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.activity_dai_dao_zhang_red_packet, LAYOUT_ACTIVITY_DAI_DAO_ZHANG_RED_PACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.activity_dk, LAYOUT_ACTIVITY_DK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.activity_douyin_my_account, LAYOUT_ACTIVITY_DOUYIN_MY_ACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.activity_douyin_tool_box, LAYOUT_ACTIVITY_DOUYIN_TOOL_BOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.activity_feed_back_new, LAYOUT_ACTIVITY_FEED_BACK_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.activity_hot_video_rank, LAYOUT_ACTIVITY_HOT_VIDEO_RANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.activity_hs_withdraw, LAYOUT_ACTIVITY_HS_WITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.activity_local_life_flash_sale, LAYOUT_ACTIVITY_LOCAL_LIFE_FLASH_SALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.activity_rank_list_detial, LAYOUT_ACTIVITY_RANK_LIST_DETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.activity_red_packet_dai_dao_zhang, LAYOUT_ACTIVITY_RED_PACKET_DAI_DAO_ZHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.activity_red_packet_home, LAYOUT_ACTIVITY_RED_PACKET_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.activity_red_packet_record, LAYOUT_ACTIVITY_RED_PACKET_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.activity_rf_goods_detail, LAYOUT_ACTIVITY_RF_GOODS_DETAIL);
    // Example: R.layout.college_super_day_detail_banner maps to 20 here, and case
    // LAYOUT_COLLEGE_SUPER_DAY_DETAIL_BANNER then wants the tag
    // layout/college_super_day_detail_banner_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.college_super_day_detail_banner, LAYOUT_COLLEGE_SUPER_DAY_DETAIL_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.college_super_day_detail_banner_item, LAYOUT_COLLEGE_SUPER_DAY_DETAIL_BANNER_ITEM);
    // Example trace: a view inflated from R.layout.dialog_bi_jia gives 25, enters case
    // LAYOUT_DIALOG_BI_JIA, and must carry the tag layout/dialog_bi_jia_0 to yield a
    // DialogBiJiaBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.dialog_bi_jia, LAYOUT_DIALOG_BI_JIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.dialog_crash_info, LAYOUT_DIALOG_CRASH_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.dialog_valuation, LAYOUT_DIALOG_VALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.dou_yin_authorize_dialog, LAYOUT_DOU_YIN_AUTHORIZE_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.dou_yin_tool_box_item, LAYOUT_DOU_YIN_TOOL_BOX_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.dou_yin_tool_box_item_1, LAYOUT_DOU_YIN_TOOL_BOX_ITEM_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.dou_yin_tool_box_item_2, LAYOUT_DOU_YIN_TOOL_BOX_ITEM_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.douyin_tool_seatwork, LAYOUT_DOUYIN_TOOL_SEATWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.douyin_tool_seatwork_item, LAYOUT_DOUYIN_TOOL_SEATWORK_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.feedback_image_item, LAYOUT_FEEDBACK_IMAGE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.feedback_type_item, LAYOUT_FEEDBACK_TYPE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.fg_dk_menu, LAYOUT_FG_DK_MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.fragment_home_miao_sha, LAYOUT_FRAGMENT_HOME_MIAO_SHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.fragment_image_text_ti_qu, LAYOUT_FRAGMENT_IMAGE_TEXT_TI_QU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.fragment_local_life_flash_sale, LAYOUT_FRAGMENT_LOCAL_LIFE_FLASH_SALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.fragment_new_home, LAYOUT_FRAGMENT_NEW_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.fragment_star_rank, LAYOUT_FRAGMENT_STAR_RANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.fragment_video_text_ti_qu, LAYOUT_FRAGMENT_VIDEO_TEXT_TI_QU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.fragment_watermark, LAYOUT_FRAGMENT_WATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.gf_common_footer, LAYOUT_GF_COMMON_FOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.goods_coupon_item, LAYOUT_GOODS_COUPON_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.goods_detai_body, LAYOUT_GOODS_DETAI_BODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.goods_detai_center_recycleview_item, LAYOUT_GOODS_DETAI_CENTER_RECYCLEVIEW_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.goods_detai_detail, LAYOUT_GOODS_DETAI_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.goods_detai_recycleview_item, LAYOUT_GOODS_DETAI_RECYCLEVIEW_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.goods_detai_room, LAYOUT_GOODS_DETAI_ROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.goods_detai_top_bar, LAYOUT_GOODS_DETAI_TOP_BAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.goods_detail_bottom_view_layout, LAYOUT_GOODS_DETAIL_BOTTOM_VIEW_LAYOUT);
    // Both getDataBinder overloads share this single table. Which overload can actually build this
    // layout is decided by the switches, not by this entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.goods_detail_copy_view, LAYOUT_GOODS_DETAIL_COPY_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.goods_detail_coupon_recycle_view, LAYOUT_GOODS_DETAIL_COUPON_RECYCLE_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.goods_detail_custom_goods_coupon, LAYOUT_GOODS_DETAIL_CUSTOM_GOODS_COUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.goods_detail_price_view, LAYOUT_GOODS_DETAIL_PRICE_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.goods_detail_title_tag, LAYOUT_GOODS_DETAIL_TITLE_TAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.goods_detail_title_view, LAYOUT_GOODS_DETAIL_TITLE_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.goods_detail_title_view_title, LAYOUT_GOODS_DETAIL_TITLE_VIEW_TITLE);
    // home_banner_2_view and home_banner_2_view_1 (next line) are two different resources with two
    // different local numbers, 61 and 62, and two different expected tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.home_banner_2_view, LAYOUT_HOME_BANNER_2_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.home_banner_2_view_1, LAYOUT_HOME_BANNER_2_VIEW_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.home_bktj_type4_item, LAYOUT_HOME_BKTJ_TYPE4_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.home_miao_sha_child_item, LAYOUT_HOME_MIAO_SHA_CHILD_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.home_miao_sha_item_type_1, LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.home_miao_sha_item_type_2, LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.home_miao_sha_item_type_2_1, LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_2_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.home_miao_sha_item_type_2_2, LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_2_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.home_miao_sha_item_type_3, LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.home_miao_sha_item_type_4, LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.home_miao_sha_title, LAYOUT_HOME_MIAO_SHA_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.home_miao_sha_title_item, LAYOUT_HOME_MIAO_SHA_TITLE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.include_dk_home_open, LAYOUT_INCLUDE_DK_HOME_OPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.include_list_footer, LAYOUT_INCLUDE_LIST_FOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.item_home_course_child_view, LAYOUT_ITEM_HOME_COURSE_CHILD_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.item_home_course_view, LAYOUT_ITEM_HOME_COURSE_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.item_home_menu, LAYOUT_ITEM_HOME_MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.item_home_star_view, LAYOUT_ITEM_HOME_STAR_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.item_home_video_view, LAYOUT_ITEM_HOME_VIDEO_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.item_local_life_flash_sale_fragment, LAYOUT_ITEM_LOCAL_LIFE_FLASH_SALE_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.item_local_life_flash_sale_tab, LAYOUT_ITEM_LOCAL_LIFE_FLASH_SALE_TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.item_rank_tab, LAYOUT_ITEM_RANK_TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.item_star_category_pop, LAYOUT_ITEM_STAR_CATEGORY_POP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.item_star_rank_view, LAYOUT_ITEM_STAR_RANK_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.new_home_tab_item, LAYOUT_NEW_HOME_TAB_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.red_packet_home_item, LAYOUT_RED_PACKET_HOME_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.red_packet_record_item, LAYOUT_RED_PACKET_RECORD_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.red_packet_record_item_1, LAYOUT_RED_PACKET_RECORD_ITEM_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.red_packet_record_item_head, LAYOUT_RED_PACKET_RECORD_ITEM_HEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.super_day_detail_count_down_view, LAYOUT_SUPER_DAY_DETAIL_COUNT_DOWN_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.super_day_detail_empty_view, LAYOUT_SUPER_DAY_DETAIL_EMPTY_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.super_day_detail_goods_info, LAYOUT_SUPER_DAY_DETAIL_GOODS_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.super_day_empty_item, LAYOUT_SUPER_DAY_EMPTY_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.super_day_footer, LAYOUT_SUPER_DAY_FOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.vh_doukuai_my_account_item, LAYOUT_VH_DOUKUAI_MY_ACCOUNT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.vh_hot_video_rank_item, LAYOUT_VH_HOT_VIDEO_RANK_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.vh_rank_detial_head, LAYOUT_VH_RANK_DETIAL_HEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.vh_rank_detial_item, LAYOUT_VH_RANK_DETIAL_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.view_home_banner, LAYOUT_VIEW_HOME_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.view_home_menu, LAYOUT_VIEW_HOME_MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.view_home_top, LAYOUT_VIEW_HOME_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.view_rank_empty, LAYOUT_VIEW_RANK_EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.view_rank_list_header, LAYOUT_VIEW_RANK_LIST_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.view_skeleton_dk, LAYOUT_VIEW_SKELETON_DK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.view_star_pop, LAYOUT_VIEW_STAR_POP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.withdraw_item_1, LAYOUT_WITHDRAW_ITEM_1);
    // Last put. After this block runs, a layout missing from the table is treated as belonging to
    // some other module and makes getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorridor.R.layout.withdraw_item_head, LAYOUT_WITHDRAW_ITEM_HEAD);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is translated through the
   * lookup, and a result of 0 returns null without touching the view. Otherwise the view's tag is
   * read and must be non-null, and the case for the local number compares it with one exact
   * string. A match constructs the binding from the component and the view; a mismatch throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any id this module did not put in the table, including ids of layouts owned by
    // library modules.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are layouts of this module. For everything else control skips to the
    // final return null, so callers must handle null rather than expect an exception for foreign
    // layouts.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so views of other modules never
      // have their tag inspected here.
      final Object tag = view.getTag();
      // A local layout whose root has no tag cannot be checked, so this is a hard error
      // (RuntimeException) rather than a null result, unlike an unknown id.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws. No case breaks or falls into the next
      // one.
      switch(localizedLayoutId) {
        // The comparison calls equals on the string literal, so a null-safe test is not needed
        // beyond the check above. A tag that is some other kind of Object simply fails the match
        // and reaches the throw.
        case  LAYOUT_ACT_STAR_RANK: {
          if ("layout/act_star_rank_0".equals(tag)) {
            return new ActStarRankBindingImpl(component, view);
          }
          // The message includes the received tag so the value that failed to match can be seen
          // wherever the exception is reported.
          throw new IllegalArgumentException("The tag for act_star_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_DAI_DAO_ZHANG_RED_PACKET: {
          if ("layout/activity_dai_dao_zhang_red_packet_0".equals(tag)) {
            return new ActivityDaiDaoZhangRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dai_dao_zhang_red_packet is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_dk gives 3. A root tagged layout/activity_dk_0 yields
        // ActivityDkBindingImpl, while one tagged layout/fg_dk_menu_0 throws here, even though
        // both layouts belong to this module.
        case  LAYOUT_ACTIVITY_DK: {
          if ("layout/activity_dk_0".equals(tag)) {
            return new ActivityDkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dk is invalid. Received: " + tag);
        }
        // Tags must match character for character. A missing layout/ prefix, different letter case
        // or trailing text all miss the match and throw.
        case  LAYOUT_ACTIVITY_DOUYIN_MY_ACCOUNT: {
          if ("layout/activity_douyin_my_account_0".equals(tag)) {
            return new ActivityDouyinMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_douyin_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_DOUYIN_TOOL_BOX: {
          if ("layout/activity_douyin_tool_box_0".equals(tag)) {
            return new ActivityDouyinToolBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_douyin_tool_box is invalid. Received: " + tag);
        }
        // The check runs on every request for this layout and nothing is cached, so each inflated
        // root is verified on its own.
        case  LAYOUT_ACTIVITY_FEED_BACK_NEW: {
          if ("layout/activity_feed_back_new_0".equals(tag)) {
            return new ActivityFeedBackNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_HOT_VIDEO_RANK: {
          if ("layout/activity_hot_video_rank_0".equals(tag)) {
            return new ActivityHotVideoRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_video_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_HS_WITHDRAW: {
          if ("layout/activity_hs_withdraw_0".equals(tag)) {
            return new ActivityHsWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hs_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOCAL_LIFE_FLASH_SALE: {
          if ("layout/activity_local_life_flash_sale_0".equals(tag)) {
            return new ActivityLocalLifeFlashSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_life_flash_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_RANK_LIST_DETIAL: {
          if ("layout/activity_rank_list_detial_0".equals(tag)) {
            return new ActivityRankListDetialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank_list_detial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_RED_PACKET_DAI_DAO_ZHANG: {
          if ("layout/activity_red_packet_dai_dao_zhang_0".equals(tag)) {
            return new ActivityRedPacketDaiDaoZhangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet_dai_dao_zhang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_RED_PACKET_HOME: {
          if ("layout/activity_red_packet_home_0".equals(tag)) {
            return new ActivityRedPacketHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet_home is invalid. Received: " + tag);
        }
        // activity_red_packet_record (13) and red_packet_record_item (87) are different layouts. A
        // root carrying the item's tag that reaches this case throws instead of building either
        // binding.
        case  LAYOUT_ACTIVITY_RED_PACKET_RECORD: {
          if ("layout/activity_red_packet_record_0".equals(tag)) {
            return new ActivityRedPacketRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_RF_GOODS_DETAIL: {
          if ("layout/activity_rf_goods_detail_0".equals(tag)) {
            return new ActivityRfGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rf_goods_detail is invalid. Received: " + tag);
        }
        // The class built in each case is the layout name in upper camel case followed by
        // BindingImpl; here college_super_day_detail_banner becomes
        // CollegeSuperDayDetailBannerBindingImpl.
        case  LAYOUT_COLLEGE_SUPER_DAY_DETAIL_BANNER: {
          if ("layout/college_super_day_detail_banner_0".equals(tag)) {
            return new CollegeSuperDayDetailBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for college_super_day_detail_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLEGE_SUPER_DAY_DETAIL_BANNER_ITEM: {
          if ("layout/college_super_day_detail_banner_item_0".equals(tag)) {
            return new CollegeSuperDayDetailBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for college_super_day_detail_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BI_JIA: {
          if ("layout/dialog_bi_jia_0".equals(tag)) {
            return new DialogBiJiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bi_jia is invalid. Received: " + tag);
        }
        // Like the others, this case needs both the right id and the right tag. The id picks the
        // case and the tag only confirms it, so a wrong id with a correct-looking tag for another
        // layout still throws.
        case  LAYOUT_DIALOG_CRASH_INFO: {
          if ("layout/dialog_crash_info_0".equals(tag)) {
            return new DialogCrashInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_crash_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_VALUATION: {
          if ("layout/dialog_valuation_0".equals(tag)) {
            return new DialogValuationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_valuation is invalid. Received: " + tag);
        }
        case  LAYOUT_DOU_YIN_AUTHORIZE_DIALOG: {
          if ("layout/dou_yin_authorize_dialog_0".equals(tag)) {
            return new DouYinAuthorizeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dou_yin_authorize_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DOU_YIN_TOOL_BOX_ITEM: {
          if ("layout/dou_yin_tool_box_item_0".equals(tag)) {
            return new DouYinToolBoxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dou_yin_tool_box_item is invalid. Received: " + tag);
        }
        // Expects layout/dou_yin_tool_box_item_1_0. A root tagged layout/dou_yin_tool_box_item_0
        // belongs to case 30 and throws here, because the id, not the tag, chooses the case.
        case  LAYOUT_DOU_YIN_TOOL_BOX_ITEM_1: {
          if ("layout/dou_yin_tool_box_item_1_0".equals(tag)) {
            return new DouYinToolBoxItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dou_yin_tool_box_item_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOU_YIN_TOOL_BOX_ITEM_2: {
          if ("layout/dou_yin_tool_box_item_2_0".equals(tag)) {
            return new DouYinToolBoxItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dou_yin_tool_box_item_2 is invalid. Received: " + tag);
        }
        // douyin_tool_seatwork and dou_yin_tool_box_item use different prefixes as they stand.
        // Each prefix appears exactly so in its tag string and its class name.
        case  LAYOUT_DOUYIN_TOOL_SEATWORK: {
          if ("layout/douyin_tool_seatwork_0".equals(tag)) {
            return new DouyinToolSeatworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for douyin_tool_seatwork is invalid. Received: " + tag);
        }
        case  LAYOUT_DOUYIN_TOOL_SEATWORK_ITEM: {
          if ("layout/douyin_tool_seatwork_item_0".equals(tag)) {
            return new DouyinToolSeatworkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for douyin_tool_seatwork_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACK_IMAGE_ITEM: {
          if ("layout/feedback_image_item_0".equals(tag)) {
            return new FeedbackImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACK_TYPE_ITEM: {
          if ("layout/feedback_type_item_0".equals(tag)) {
            return new FeedbackTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_type_item is invalid. Received: " + tag);
        }
        // The binding class keeps the layout's short prefix fg_dk as FgDkMenu and does not expand
        // it.
        case  LAYOUT_FG_DK_MENU: {
          if ("layout/fg_dk_menu_0".equals(tag)) {
            return new FgDkMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_dk_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOME_MIAO_SHA: {
          if ("layout/fragment_home_miao_sha_0".equals(tag)) {
            return new FragmentHomeMiaoShaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_miao_sha is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_IMAGE_TEXT_TI_QU: {
          if ("layout/fragment_image_text_ti_qu_0".equals(tag)) {
            return new FragmentImageTextTiQuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_text_ti_qu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LOCAL_LIFE_FLASH_SALE: {
          if ("layout/fragment_local_life_flash_sale_0".equals(tag)) {
            return new FragmentLocalLifeFlashSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_life_flash_sale is invalid. Received: " + tag);
        }
        // A fragment layout is handled the same way as an activity or list item layout; this
        // mapper does not tell those kinds apart, and only the id and tag matter.
        case  LAYOUT_FRAGMENT_NEW_HOME: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_STAR_RANK: {
          if ("layout/fragment_star_rank_0".equals(tag)) {
            return new FragmentStarRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_star_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_VIDEO_TEXT_TI_QU: {
          if ("layout/fragment_video_text_ti_qu_0".equals(tag)) {
            return new FragmentVideoTextTiQuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_text_ti_qu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_WATERMARK: {
          if ("layout/fragment_watermark_0".equals(tag)) {
            return new FragmentWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_GF_COMMON_FOOTER: {
          if ("layout/gf_common_footer_0".equals(tag)) {
            return new GfCommonFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gf_common_footer is invalid. Received: " + tag);
        }
        // goods_coupon_item (46) and goods_detail_custom_goods_coupon (56) are separate cases with
        // separate tags, so neither binding can be built from the other's view.
        case  LAYOUT_GOODS_COUPON_ITEM: {
          if ("layout/goods_coupon_item_0".equals(tag)) {
            return new GoodsCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_coupon_item is invalid. Received: " + tag);
        }
        // The goods_detai_ and goods_detail_ prefixes are distinct resource names with their own
        // constants. Tags and class names use each spelling exactly as it stands.
        case  LAYOUT_GOODS_DETAI_BODY: {
          if ("layout/goods_detai_body_0".equals(tag)) {
            return new GoodsDetaiBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detai_body is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODS_DETAI_CENTER_RECYCLEVIEW_ITEM: {
          if ("layout/goods_detai_center_recycleview_item_0".equals(tag)) {
            return new GoodsDetaiCenterRecycleviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detai_center_recycleview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODS_DETAI_DETAIL: {
          if ("layout/goods_detai_detail_0".equals(tag)) {
            return new GoodsDetaiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detai_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODS_DETAI_RECYCLEVIEW_ITEM: {
          if ("layout/goods_detai_recycleview_item_0".equals(tag)) {
            return new GoodsDetaiRecycleviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detai_recycleview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODS_DETAI_ROOM: {
          if ("layout/goods_detai_room_0".equals(tag)) {
            return new GoodsDetaiRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detai_room is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODS_DETAI_TOP_BAR: {
          if ("layout/goods_detai_top_bar_0".equals(tag)) {
            return new GoodsDetaiTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detai_top_bar is invalid. Received: " + tag);
        }
        // The constructor takes the component and the single root view. Only the two array-based
        // layouts differ from this pattern.
        case  LAYOUT_GOODS_DETAIL_BOTTOM_VIEW_LAYOUT: {
          if ("layout/goods_detail_bottom_view_layout_0".equals(tag)) {
            return new GoodsDetailBottomViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_bottom_view_layout is invalid. Received: " + tag);
        }
        // This binding's constructor takes a View array, so the single root is wrapped in a
        // one-element array. The array overload builds the same class from the caller's full
        // array.
        case  LAYOUT_GOODS_DETAIL_COPY_VIEW: {
          if ("layout/goods_detail_copy_view_0".equals(tag)) {
            return new GoodsDetailCopyViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for goods_detail_copy_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODS_DETAIL_COUPON_RECYCLE_VIEW: {
          if ("layout/goods_detail_coupon_recycle_view_0".equals(tag)) {
            return new GoodsDetailCouponRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_coupon_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODS_DETAIL_CUSTOM_GOODS_COUPON: {
          if ("layout/goods_detail_custom_goods_coupon_0".equals(tag)) {
            return new GoodsDetailCustomGoodsCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_custom_goods_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODS_DETAIL_PRICE_VIEW: {
          if ("layout/goods_detail_price_view_0".equals(tag)) {
            return new GoodsDetailPriceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_price_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODS_DETAIL_TITLE_TAG: {
          if ("layout/goods_detail_title_tag_0".equals(tag)) {
            return new GoodsDetailTitleTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_title_tag is invalid. Received: " + tag);
        }
        // Wrapped in a one-element array as for goods_detail_copy_view, because this binding class
        // is also built from a View array. The tag being checked is that of the wrapped view.
        case  LAYOUT_GOODS_DETAIL_TITLE_VIEW: {
          if ("layout/goods_detail_title_view_0".equals(tag)) {
            return new GoodsDetailTitleViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for goods_detail_title_view is invalid. Received: " + tag);
        }
        // This layout's binding takes a single View, so unlike goods_detail_title_view it has no
        // case in the array overload. That overload returns null for it even when the tag is
        // valid.
        case  LAYOUT_GOODS_DETAIL_TITLE_VIEW_TITLE: {
          if ("layout/goods_detail_title_view_title_0".equals(tag)) {
            return new GoodsDetailTitleViewTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_title_view_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_BANNER_2_VIEW: {
          if ("layout/home_banner_2_view_0".equals(tag)) {
            return new HomeBanner2ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_2_view is invalid. Received: " + tag);
        }
        // The tag is layout/home_banner_2_view_1_0 and the class is HomeBanner2View1BindingImpl:
        // the class name drops the underscores, while the tag keeps them.
        case  LAYOUT_HOME_BANNER_2_VIEW_1: {
          if ("layout/home_banner_2_view_1_0".equals(tag)) {
            return new HomeBanner2View1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_2_view_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_BKTJ_TYPE4_ITEM: {
          if ("layout/home_bktj_type4_item_0".equals(tag)) {
            return new HomeBktjType4ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bktj_type4_item is invalid. Received: " + tag);
        }
        // Child-item layouts get their own cases and bindings. Nothing here links a parent binding
        // to a child one; each root is resolved on its own.
        case  LAYOUT_HOME_MIAO_SHA_CHILD_ITEM: {
          if ("layout/home_miao_sha_child_item_0".equals(tag)) {
            return new HomeMiaoShaChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_miao_sha_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_1: {
          if ("layout/home_miao_sha_item_type_1_0".equals(tag)) {
            return new HomeMiaoShaItemType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_miao_sha_item_type_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_2: {
          if ("layout/home_miao_sha_item_type_2_0".equals(tag)) {
            return new HomeMiaoShaItemType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_miao_sha_item_type_2 is invalid. Received: " + tag);
        }
        // The tag is layout/home_miao_sha_item_type_2_1_0 and the class is
        // HomeMiaoShaItemType21BindingImpl. In the class name the digits 2 and 1 run together,
        // standing for type_2_1, not a type numbered 21.
        case  LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_2_1: {
          if ("layout/home_miao_sha_item_type_2_1_0".equals(tag)) {
            return new HomeMiaoShaItemType21BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_miao_sha_item_type_2_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_2_2: {
          if ("layout/home_miao_sha_item_type_2_2_0".equals(tag)) {
            return new HomeMiaoShaItemType22BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_miao_sha_item_type_2_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_3: {
          if ("layout/home_miao_sha_item_type_3_0".equals(tag)) {
            return new HomeMiaoShaItemType3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_miao_sha_item_type_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_MIAO_SHA_ITEM_TYPE_4: {
          if ("layout/home_miao_sha_item_type_4_0".equals(tag)) {
            return new HomeMiaoShaItemType4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_miao_sha_item_type_4 is invalid. Received: " + tag);
        }
        // home_miao_sha_title (71) and home_miao_sha_title_item (72) differ only by the _item
        // suffix. Because tags are compared exactly, the shorter one is never a prefix match for
        // the longer one.
        case  LAYOUT_HOME_MIAO_SHA_TITLE: {
          if ("layout/home_miao_sha_title_0".equals(tag)) {
            return new HomeMiaoShaTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_miao_sha_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_MIAO_SHA_TITLE_ITEM: {
          if ("layout/home_miao_sha_title_item_0".equals(tag)) {
            return new HomeMiaoShaTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_miao_sha_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDE_DK_HOME_OPEN: {
          if ("layout/include_dk_home_open_0".equals(tag)) {
            return new IncludeDkHomeOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_dk_home_open is invalid. Received: " + tag);
        }
        // The expected tag is the layout name between layout/ and _0. For include_list_footer that
        // is layout/include_list_footer_0.
        case  LAYOUT_INCLUDE_LIST_FOOTER: {
          if ("layout/include_list_footer_0".equals(tag)) {
            return new IncludeListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_list_footer is invalid. Received: " + tag);
        }
        // The child view layout sorts before item_home_course_view, so it takes 75 and the parent
        // takes 76.
        case  LAYOUT_ITEM_HOME_COURSE_CHILD_VIEW: {
          if ("layout/item_home_course_child_view_0".equals(tag)) {
            return new ItemHomeCourseChildViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_course_child_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOME_COURSE_VIEW: {
          if ("layout/item_home_course_view_0".equals(tag)) {
            return new ItemHomeCourseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_course_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOME_MENU: {
          if ("layout/item_home_menu_0".equals(tag)) {
            return new ItemHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOME_STAR_VIEW: {
          if ("layout/item_home_star_view_0".equals(tag)) {
            return new ItemHomeStarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_star_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOME_VIDEO_VIEW: {
          if ("layout/item_home_video_view_0".equals(tag)) {
            return new ItemHomeVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LOCAL_LIFE_FLASH_SALE_FRAGMENT: {
          if ("layout/item_local_life_flash_sale_fragment_0".equals(tag)) {
            return new ItemLocalLifeFlashSaleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_life_flash_sale_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LOCAL_LIFE_FLASH_SALE_TAB: {
          if ("layout/item_local_life_flash_sale_tab_0".equals(tag)) {
            return new ItemLocalLifeFlashSaleTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_life_flash_sale_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_RANK_TAB: {
          if ("layout/item_rank_tab_0".equals(tag)) {
            return new ItemRankTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_STAR_CATEGORY_POP: {
          if ("layout/item_star_category_pop_0".equals(tag)) {
            return new ItemStarCategoryPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star_category_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_STAR_RANK_VIEW: {
          if ("layout/item_star_rank_view_0".equals(tag)) {
            return new ItemStarRankViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star_rank_view is invalid. Received: " + tag);
        }
        // Example: R.layout.new_home_tab_item gives 85. With tag layout/new_home_tab_item_0 it
        // returns a NewHomeTabItemBindingImpl; with a null tag it never gets here, because the
        // RuntimeException is thrown before the switch.
        case  LAYOUT_NEW_HOME_TAB_ITEM: {
          if ("layout/new_home_tab_item_0".equals(tag)) {
            return new NewHomeTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_home_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RED_PACKET_HOME_ITEM: {
          if ("layout/red_packet_home_item_0".equals(tag)) {
            return new RedPacketHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_packet_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RED_PACKET_RECORD_ITEM: {
          if ("layout/red_packet_record_item_0".equals(tag)) {
            return new RedPacketRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_packet_record_item is invalid. Received: " + tag);
        }
        // The tag is layout/red_packet_record_item_1_0; the layout's _1 is kept as part of the
        // name, and the class becomes RedPacketRecordItem1BindingImpl.
        case  LAYOUT_RED_PACKET_RECORD_ITEM_1: {
          if ("layout/red_packet_record_item_1_0".equals(tag)) {
            return new RedPacketRecordItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_packet_record_item_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_RED_PACKET_RECORD_ITEM_HEAD: {
          if ("layout/red_packet_record_item_head_0".equals(tag)) {
            return new RedPacketRecordItemHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_packet_record_item_head is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPER_DAY_DETAIL_COUNT_DOWN_VIEW: {
          if ("layout/super_day_detail_count_down_view_0".equals(tag)) {
            return new SuperDayDetailCountDownViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_day_detail_count_down_view is invalid. Received: " + tag);
        }
        // An empty-state layout still has its own binding class and tag check. Inflating it
        // without a tag fails just as any other local layout does.
        case  LAYOUT_SUPER_DAY_DETAIL_EMPTY_VIEW: {
          if ("layout/super_day_detail_empty_view_0".equals(tag)) {
            return new SuperDayDetailEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_day_detail_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPER_DAY_DETAIL_GOODS_INFO: {
          if ("layout/super_day_detail_goods_info_0".equals(tag)) {
            return new SuperDayDetailGoodsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_day_detail_goods_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPER_DAY_EMPTY_ITEM: {
          if ("layout/super_day_empty_item_0".equals(tag)) {
            return new SuperDayEmptyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_day_empty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPER_DAY_FOOTER: {
          if ("layout/super_day_footer_0".equals(tag)) {
            return new SuperDayFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_day_footer is invalid. Received: " + tag);
        }
        // vh_ and doukuai are used in the tag and the class name exactly as they stand, as
        // VhDoukuaiMyAccountItemBindingImpl.
        case  LAYOUT_VH_DOUKUAI_MY_ACCOUNT_ITEM: {
          if ("layout/vh_doukuai_my_account_item_0".equals(tag)) {
            return new VhDoukuaiMyAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_doukuai_my_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VH_HOT_VIDEO_RANK_ITEM: {
          if ("layout/vh_hot_video_rank_item_0".equals(tag)) {
            return new VhHotVideoRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_hot_video_rank_item is invalid. Received: " + tag);
        }
        // vh_rank_detial_head (105) and vh_rank_detial_item (106) share the rank_detial spelling
        // of activity_rank_list_detial. Each of the three has its own case.
        case  LAYOUT_VH_RANK_DETIAL_HEAD: {
          if ("layout/vh_rank_detial_head_0".equals(tag)) {
            return new VhRankDetialHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_rank_detial_head is invalid. Received: " + tag);
        }
        case  LAYOUT_VH_RANK_DETIAL_ITEM: {
          if ("layout/vh_rank_detial_item_0".equals(tag)) {
            return new VhRankDetialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_rank_detial_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_HOME_BANNER: {
          if ("layout/view_home_banner_0".equals(tag)) {
            return new ViewHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_HOME_MENU: {
          if ("layout/view_home_menu_0".equals(tag)) {
            return new ViewHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_HOME_TOP: {
          if ("layout/view_home_top_0".equals(tag)) {
            return new ViewHomeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_RANK_EMPTY: {
          if ("layout/view_rank_empty_0".equals(tag)) {
            return new ViewRankEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rank_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_RANK_LIST_HEADER: {
          if ("layout/view_rank_list_header_0".equals(tag)) {
            return new ViewRankListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rank_list_header is invalid. Received: " + tag);
        }
        // Example: R.layout.view_skeleton_dk gives 112. Its tag must be layout/view_skeleton_dk_0,
        // or IllegalArgumentException reports the value received.
        case  LAYOUT_VIEW_SKELETON_DK: {
          if ("layout/view_skeleton_dk_0".equals(tag)) {
            return new ViewSkeletonDkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_skeleton_dk is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_STAR_POP: {
          if ("layout/view_star_pop_0".equals(tag)) {
            return new ViewStarPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_star_pop is invalid. Received: " + tag);
        }
        // The tag is layout/withdraw_item_1_0 and the class is WithdrawItem1BindingImpl.
        case  LAYOUT_WITHDRAW_ITEM_1: {
          if ("layout/withdraw_item_1_0".equals(tag)) {
            return new WithdrawItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_item_1 is invalid. Received: " + tag);
        }
        // Last case of the single-view switch. Its number, 115, equals the highest constant.
        case  LAYOUT_WITHDRAW_ITEM_HEAD: {
          if ("layout/withdraw_item_head_0".equals(tag)) {
            return new WithdrawItemHeadBindingImpl(component, view);
          }
          // As in every case, a mismatch throws here instead of falling out of the switch, so a
          // wrong tag never ends in the null below.
          throw new IllegalArgumentException("The tag for withdraw_item_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup. In that path no tag is read and no
    // exception is thrown.
    return null;
  }

  /**
   * Variant for layouts whose binding is built from several root views. The tag of the first view
   * is checked as in the single-view method, and the whole array goes to the binding constructor.
   * Only goods_detail_copy_view and goods_detail_title_view have cases here; any other layout,
   * local or not, gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an id of another module gives 0 and ends
    // in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views are handed to the binding
      // without inspection.
      final Object tag = views[0].getTag();
      // Same rule as the single-view method: a local layout whose first root has no tag is an
      // error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A local layout without a case here drops out of the switch to the final null. Example:
      // R.layout.dialog_bi_jia gives 25, matches no case, and returns null even with a correct
      // tag.
      switch(localizedLayoutId) {
        case  LAYOUT_GOODS_DETAIL_COPY_VIEW: {
          if ("layout/goods_detail_copy_view_0".equals(tag)) {
            // Receives the caller's array itself, including every view after the first, unlike the
            // single-view path, which builds a one-element array.
            return new GoodsDetailCopyViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for goods_detail_copy_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODS_DETAIL_TITLE_VIEW: {
          if ("layout/goods_detail_title_view_0".equals(tag)) {
            // Same pattern as the case above, for the title view layout: tag from views[0], full
            // array to the constructor.
            return new GoodsDetailTitleViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for goods_detail_title_view is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unknown id and for a local id without an array-based case.
    return null;
  }

  /**
   * Reverse mapping from a root tag string to its R.layout id. Null and unknown tags give 0, and
   * Android uses 0 for "no resource", so callers can test for it.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so null never reaches the map. The answer would be 0 either way, since no null
    // key is ever stored.
    if (tag == null) {
      return 0;
    }
    // Held as Integer, not int, because get returns null for a tag with no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing, since unboxing a null Integer throws
    // NullPointerException. Example: layout/withdraw_item_head_0 returns
    // R.layout.withdraw_item_head, while layout/withdraw_item_head without _0 returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a bindable property id from InnerBrLookup. An id without an entry returns
   * null; no exception or default name is produced.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 11 gives item, 21 gives viewModel, and 22 gives null because the table stops at 21.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries whose layouts and property ids this module can
   * use, so a caller can consult them for layouts this mapper answers null for. Every call builds
   * a fresh list and fresh mapper instances, so callers may keep or change the result without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The androidx base adapters mapper is added first. The result keeps exactly the order of
    // these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the kssdk module under com.belrilin.ks, used here by its full name alone.
    result.add(new com.belrilin.ks.kssdk.DataBinderMapperImpl());
    // Mappers of the common module and the college module of this app, named by their full package
    // paths to avoid clashing with this class's own simple name.
    result.add(new com.lorridor.common.DataBinderMapperImpl());
    result.add(new com.lorridor.module.college.DataBinderMapperImpl());
    // Mapper of the douyinapi package under com.lorridor.sqb.
    result.add(new com.lorridor.sqb.douyinapi.DataBinderMapperImpl());
    // The last three entries come from the binding collection adapter library: its core, its
    // RecyclerView part and its ViewPager2 part.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for bindable property ids, keyed by the int id. SparseArray avoids boxing the keys,
   * and its get returns null for ids not stored, which is what convertBrIdToString passes on.
   */
  public static class InnerBrLookup {
    /**
     * Shared static state filled once in the block below. Its capacity argument is only a sizing
     * hint.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is _all, the data binding name for "all properties at once". The named properties
      // follow in alphabetical order with ids 1 to 21.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "commonBean");
      sKeys.put(3, "commonBeans");
      sKeys.put(4, "context");
      sKeys.put(5, "footer");
      sKeys.put(6, "fragment");
      // fragmentManager (7) and fragmentManger (8) are two separate ids, each matched only by its
      // own spelling.
      sKeys.put(7, "fragmentManager");
      sKeys.put(8, "fragmentManger");
      sKeys.put(9, "headImage");
      sKeys.put(10, "integralResp");
      sKeys.put(11, "item");
      sKeys.put(12, "itemData");
      sKeys.put(13, "itemDecoration");
      sKeys.put(14, "nickName");
      // pos (15) and position (16) are likewise separate entries with separate ids.
      sKeys.put(15, "pos");
      sKeys.put(16, "position");
      sKeys.put(17, "size");
      sKeys.put(18, "status");
      sKeys.put(19, "string");
      sKeys.put(20, "superDayDetailActivity");
      // Highest id in the table. Any id above 21, or any negative id, makes convertBrIdToString
      // return null.
      sKeys.put(21, "viewModel");
    }
  }

  /**
   * Tag-string to resource-id table read by getLayoutId. Its keys are the same strings the switch
   * cases compare against, and its layouts are the ones put in INTERNAL_LAYOUT_ID_LOOKUP, so the
   * two tables must change together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap keyed by String with boxed Integer values, which is why getLayoutId must test for
     * null before unboxing. The capacity argument only sizes the initial table.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Key format is layout/ plus the layout name plus _0, and the value is the resource id. For
      // example, layout/act_star_rank_0 gives R.layout.act_star_rank.
      sKeys.put("layout/act_star_rank_0", com.lorridor.R.layout.act_star_rank);
      sKeys.put("layout/activity_dai_dao_zhang_red_packet_0", com.lorridor.R.layout.activity_dai_dao_zhang_red_packet);
      sKeys.put("layout/activity_dk_0", com.lorridor.R.layout.activity_dk);
      sKeys.put("layout/activity_douyin_my_account_0", com.lorridor.R.layout.activity_douyin_my_account);
      sKeys.put("layout/activity_douyin_tool_box_0", com.lorridor.R.layout.activity_douyin_tool_box);
      sKeys.put("layout/activity_feed_back_new_0", com.lorridor.R.layout.activity_feed_back_new);
      sKeys.put("layout/activity_hot_video_rank_0", com.lorridor.R.layout.activity_hot_video_rank);
      sKeys.put("layout/activity_hs_withdraw_0", com.lorridor.R.layout.activity_hs_withdraw);
      sKeys.put("layout/activity_local_life_flash_sale_0", com.lorridor.R.layout.activity_local_life_flash_sale);
      sKeys.put("layout/activity_rank_list_detial_0", com.lorridor.R.layout.activity_rank_list_detial);
      sKeys.put("layout/activity_red_packet_dai_dao_zhang_0", com.lorridor.R.layout.activity_red_packet_dai_dao_zhang);
      sKeys.put("layout/activity_red_packet_home_0", com.lorridor.R.layout.activity_red_packet_home);
      sKeys.put("layout/activity_red_packet_record_0", com.lorridor.R.layout.activity_red_packet_record);
      sKeys.put("layout/activity_rf_goods_detail_0", com.lorridor.R.layout.activity_rf_goods_detail);
      sKeys.put("layout/college_super_day_detail_banner_0", com.lorridor.R.layout.college_super_day_detail_banner);
      sKeys.put("layout/college_super_day_detail_banner_item_0", com.lorridor.R.layout.college_super_day_detail_banner_item);
      sKeys.put("layout/dialog_bi_jia_0", com.lorridor.R.layout.dialog_bi_jia);
      sKeys.put("layout/dialog_crash_info_0", com.lorridor.R.layout.dialog_crash_info);
      sKeys.put("layout/dialog_valuation_0", com.lorridor.R.layout.dialog_valuation);
      sKeys.put("layout/dou_yin_authorize_dialog_0", com.lorridor.R.layout.dou_yin_authorize_dialog);
      sKeys.put("layout/dou_yin_tool_box_item_0", com.lorridor.R.layout.dou_yin_tool_box_item);
      // For layout names ending in a number, the key keeps that number before the _0, as in
      // layout/dou_yin_tool_box_item_1_0.
      sKeys.put("layout/dou_yin_tool_box_item_1_0", com.lorridor.R.layout.dou_yin_tool_box_item_1);
      sKeys.put("layout/dou_yin_tool_box_item_2_0", com.lorridor.R.layout.dou_yin_tool_box_item_2);
      sKeys.put("layout/douyin_tool_seatwork_0", com.lorridor.R.layout.douyin_tool_seatwork);
      sKeys.put("layout/douyin_tool_seatwork_item_0", com.lorridor.R.layout.douyin_tool_seatwork_item);
      sKeys.put("layout/feedback_image_item_0", com.lorridor.R.layout.feedback_image_item);
      sKeys.put("layout/feedback_type_item_0", com.lorridor.R.layout.feedback_type_item);
      sKeys.put("layout/fg_dk_menu_0", com.lorridor.R.layout.fg_dk_menu);
      sKeys.put("layout/fragment_home_miao_sha_0", com.lorridor.R.layout.fragment_home_miao_sha);
      sKeys.put("layout/fragment_image_text_ti_qu_0", com.lorridor.R.layout.fragment_image_text_ti_qu);
      sKeys.put("layout/fragment_local_life_flash_sale_0", com.lorridor.R.layout.fragment_local_life_flash_sale);
      sKeys.put("layout/fragment_new_home_0", com.lorridor.R.layout.fragment_new_home);
      sKeys.put("layout/fragment_star_rank_0", com.lorridor.R.layout.fragment_star_rank);
      sKeys.put("layout/fragment_video_text_ti_qu_0", com.lorridor.R.layout.fragment_video_text_ti_qu);
      sKeys.put("layout/fragment_watermark_0", com.lorridor.R.layout.fragment_watermark);
      sKeys.put("layout/gf_common_footer_0", com.lorridor.R.layout.gf_common_footer);
      sKeys.put("layout/goods_coupon_item_0", com.lorridor.R.layout.goods_coupon_item);
      sKeys.put("layout/goods_detai_body_0", com.lorridor.R.layout.goods_detai_body);
      sKeys.put("layout/goods_detai_center_recycleview_item_0", com.lorridor.R.layout.goods_detai_center_recycleview_item);
      sKeys.put("layout/goods_detai_detail_0", com.lorridor.R.layout.goods_detai_detail);
      sKeys.put("layout/goods_detai_recycleview_item_0", com.lorridor.R.layout.goods_detai_recycleview_item);
      sKeys.put("layout/goods_detai_room_0", com.lorridor.R.layout.goods_detai_room);
      sKeys.put("layout/goods_detai_top_bar_0", com.lorridor.R.layout.goods_detai_top_bar);
      sKeys.put("layout/goods_detail_bottom_view_layout_0", com.lorridor.R.layout.goods_detail_bottom_view_layout);
      // Array-based layouts are stored here like any other. getLayoutId does not tell single-view
      // and multi-view layouts apart.
      sKeys.put("layout/goods_detail_copy_view_0", com.lorridor.R.layout.goods_detail_copy_view);
      sKeys.put("layout/goods_detail_coupon_recycle_view_0", com.lorridor.R.layout.goods_detail_coupon_recycle_view);
      sKeys.put("layout/goods_detail_custom_goods_coupon_0", com.lorridor.R.layout.goods_detail_custom_goods_coupon);
      sKeys.put("layout/goods_detail_price_view_0", com.lorridor.R.layout.goods_detail_price_view);
      sKeys.put("layout/goods_detail_title_tag_0", com.lorridor.R.layout.goods_detail_title_tag);
      sKeys.put("layout/goods_detail_title_view_0", com.lorridor.R.layout.goods_detail_title_view);
      sKeys.put("layout/goods_detail_title_view_title_0", com.lorridor.R.layout.goods_detail_title_view_title);
      sKeys.put("layout/home_banner_2_view_0", com.lorridor.R.layout.home_banner_2_view);
      sKeys.put("layout/home_banner_2_view_1_0", com.lorridor.R.layout.home_banner_2_view_1);
      sKeys.put("layout/home_bktj_type4_item_0", com.lorridor.R.layout.home_bktj_type4_item);
      sKeys.put("layout/home_miao_sha_child_item_0", com.lorridor.R.layout.home_miao_sha_child_item);
      sKeys.put("layout/home_miao_sha_item_type_1_0", com.lorridor.R.layout.home_miao_sha_item_type_1);
      sKeys.put("layout/home_miao_sha_item_type_2_0", com.lorridor.R.layout.home_miao_sha_item_type_2);
      sKeys.put("layout/home_miao_sha_item_type_2_1_0", com.lorridor.R.layout.home_miao_sha_item_type_2_1);
      sKeys.put("layout/home_miao_sha_item_type_2_2_0", com.lorridor.R.layout.home_miao_sha_item_type_2_2);
      sKeys.put("layout/home_miao_sha_item_type_3_0", com.lorridor.R.layout.home_miao_sha_item_type_3);
      sKeys.put("layout/home_miao_sha_item_type_4_0", com.lorridor.R.layout.home_miao_sha_item_type_4);
      sKeys.put("layout/home_miao_sha_title_0", com.lorridor.R.layout.home_miao_sha_title);
      sKeys.put("layout/home_miao_sha_title_item_0", com.lorridor.R.layout.home_miao_sha_title_item);
      sKeys.put("layout/include_dk_home_open_0", com.lorridor.R.layout.include_dk_home_open);
      sKeys.put("layout/include_list_footer_0", com.lorridor.R.layout.include_list_footer);
      sKeys.put("layout/item_home_course_child_view_0", com.lorridor.R.layout.item_home_course_child_view);
      sKeys.put("layout/item_home_course_view_0", com.lorridor.R.layout.item_home_course_view);
      sKeys.put("layout/item_home_menu_0", com.lorridor.R.layout.item_home_menu);
      sKeys.put("layout/item_home_star_view_0", com.lorridor.R.layout.item_home_star_view);
      sKeys.put("layout/item_home_video_view_0", com.lorridor.R.layout.item_home_video_view);
      sKeys.put("layout/item_local_life_flash_sale_fragment_0", com.lorridor.R.layout.item_local_life_flash_sale_fragment);
      sKeys.put("layout/item_local_life_flash_sale_tab_0", com.lorridor.R.layout.item_local_life_flash_sale_tab);
      sKeys.put("layout/item_rank_tab_0", com.lorridor.R.layout.item_rank_tab);
      sKeys.put("layout/item_star_category_pop_0", com.lorridor.R.layout.item_star_category_pop);
      sKeys.put("layout/item_star_rank_view_0", com.lorridor.R.layout.item_star_rank_view);
      sKeys.put("layout/new_home_tab_item_0", com.lorridor.R.layout.new_home_tab_item);
      sKeys.put("layout/red_packet_home_item_0", com.lorridor.R.layout.red_packet_home_item);
      sKeys.put("layout/red_packet_record_item_0", com.lorridor.R.layout.red_packet_record_item);
      sKeys.put("layout/red_packet_record_item_1_0", com.lorridor.R.layout.red_packet_record_item_1);
      sKeys.put("layout/red_packet_record_item_head_0", com.lorridor.R.layout.red_packet_record_item_head);
      sKeys.put("layout/super_day_detail_count_down_view_0", com.lorridor.R.layout.super_day_detail_count_down_view);
      sKeys.put("layout/super_day_detail_empty_view_0", com.lorridor.R.layout.super_day_detail_empty_view);
      sKeys.put("layout/super_day_detail_goods_info_0", com.lorridor.R.layout.super_day_detail_goods_info);
      sKeys.put("layout/super_day_empty_item_0", com.lorridor.R.layout.super_day_empty_item);
      sKeys.put("layout/super_day_footer_0", com.lorridor.R.layout.super_day_footer);
      sKeys.put("layout/vh_doukuai_my_account_item_0", com.lorridor.R.layout.vh_doukuai_my_account_item);
      sKeys.put("layout/vh_hot_video_rank_item_0", com.lorridor.R.layout.vh_hot_video_rank_item);
      sKeys.put("layout/vh_rank_detial_head_0", com.lorridor.R.layout.vh_rank_detial_head);
      sKeys.put("layout/vh_rank_detial_item_0", com.lorridor.R.layout.vh_rank_detial_item);
      sKeys.put("layout/view_home_banner_0", com.lorridor.R.layout.view_home_banner);
      sKeys.put("layout/view_home_menu_0", com.lorridor.R.layout.view_home_menu);
      sKeys.put("layout/view_home_top_0", com.lorridor.R.layout.view_home_top);
      sKeys.put("layout/view_rank_empty_0", com.lorridor.R.layout.view_rank_empty);
      sKeys.put("layout/view_rank_list_header_0", com.lorridor.R.layout.view_rank_list_header);
      sKeys.put("layout/view_skeleton_dk_0", com.lorridor.R.layout.view_skeleton_dk);
      sKeys.put("layout/view_star_pop_0", com.lorridor.R.layout.view_star_pop);
      sKeys.put("layout/withdraw_item_1_0", com.lorridor.R.layout.withdraw_item_1);
      // Last entry. A layout added without an entry here can still be bound through getDataBinder,
      // but getLayoutId returns 0 for its tag.
      sKeys.put("layout/withdraw_item_head_0", com.lorridor.R.layout.withdraw_item_head);
    }
  }
}
