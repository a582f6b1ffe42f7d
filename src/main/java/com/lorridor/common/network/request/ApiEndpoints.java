/*
 * Turns a numeric endpoint code into a full request url. Path tables keyed by code are filled in
 * static blocks. buildApiUrl picks a base by comparing the code with 512, then by CommonModule's
 * debug mode and by which of the PAY, SHARE or ORDER tables holds the code, and appends the path.
 * Each url the public methods build, including the base urls fixed at class load, passes through
 * host, which swaps everything before the path for a server address read once from SpUtils. The
 * debug mode must already be set when the class first loads, because primaryBaseUrl,
 * secondaryBaseUrl and apiBaseUrl are computed then and never again.
 */
package com.lorridor.common.network.request;

import android.text.TextUtils;
import android.util.SparseArray;

import com.lorridor.common.BaseApplication;
import com.lorridor.common.CommonModule;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.SpUtils;

/**
 * Has only static members and is never instantiated in the code shown. Field initializers and
 * static blocks run top to bottom during class initialization, so their textual order decides what
 * each one can see.
 */
public class ApiEndpoints {

    /**
     * 服务器地址 (sf_data 的 sp_app_server_url, 如 http://host:port), 类加载时读一次:
     * 设置后每个接口地址的域名都换成它, 路径不变; 未设置时不变
     */
    public static final String serverUrl = SpUtils.getString2("sp_app_server_url", "");

    /** url 的域名换成 serverUrl (未设置时原样返回), 也用于代码写死的上传地址 */
    public static String host(String url) {
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return TextUtils.isEmpty(serverUrl) ? url : serverUrl + (path < 0 ? "" : url.substring(path));
    }

    /**
     * The base for PAY_PATHS codes below 512 in debug mode 7. It already ends with a slash, so
     * table paths are appended directly.
     */
    public static final String PAY_TEST_HOST = "http://pay.store.market.example/";

    /**
     * selectHostUrl picks this in debug mode 1. It has no trailing slash, so every caller adds "/"
     * before a path.
     */
    public static final String TEST_HOST = "http://test.store.market.example";

    /**
     * The store host that selectHostUrl picks in debug mode 2.
     */
    public static final String XMAN_HOST = "http://xman.market.example";

    /**
     * The store host that selectHostUrl picks in debug mode 3.
     */
    public static final String TEST1_HOST = "http://test1.store.market.example";

    /**
     * The store host that selectHostUrl picks in debug mode 4.
     */
    public static final String TEST2_HOST = "http://test2.store.market.example";

    /**
     * The store host that selectHostUrl picks in debug mode 6. No branch picks a test store host
     * for mode 5 or mode 7.
     */
    public static final String TEST11_HOST = "http://test11.store.market.example";

    /**
     * The leading dot follows the cookie convention of matching this domain and its subdomains.
     */
    public static final String COOKIE_DOMAIN = ".shop.example";

    public static final String AGREEMENT_SQB_URL = "http://www.shop.example/h5/index/agreementSqb";

    public static final String QA_URL = "http://m.shop.example/h5/index/qa";

    public static final String XMAN_API_BASE = "http://xman.portal.example/api/";

    /**
     * The base for the three DSP_PATHS codes. buildHostApiUrl joins it to the path without calling
     * host, and buildApiUrl then rewrites the result.
     */
    public static final String DSP_API_BASE = "http://dsp.shop.example/api/";

    /**
     * Used in three places: as the mode 5 fallback for codes below 512 with no token, as the mode
     * 7 fallback in getApiPrefix, and as getApiRootUrl's value in mode 5.
     */
    public static final String HTTPS_ZIYING_SLASH = "https://store.market.example/";

    /**
     * The mode 5 base for ORDER_PATHS codes when no token is set.
     */
    public static final String HTTPS_ORDER_SLASH = "https://order.store.market.example/";

    /**
     * The mode 5 base for SHARE_PATHS codes when no token is set.
     */
    public static final String HTTPS_SHARE_SLASH = "https://share.store.market.example/";

    /**
     * The mode 5 base for PAY_PATHS codes when no token is set. It is the https counterpart of
     * PAY_TEST_HOST.
     */
    public static final String HTTPS_PAY_SLASH = "https://pay.store.market.example/";

    /**
     * selectBaseUrl(false) returns this in its default branch, which makes it secondaryBaseUrl for
     * mode 5 and any unlisted mode.
     */
    public static final String YUNFADAN_HOST = "http://dispatch.shop.example";

    /**
     * selectBaseUrl(true) returns this in its default branch. apiBaseUrl appends "/api/" to the
     * result.
     */
    public static final String SQB_HTTPS_HOST = "https://app.shop.example";

    /**
     * selectBaseUrl's choice for debug mode 1. It has no trailing slash, like every base
     * selectBaseUrl can return.
     */
    public static final String TEST_WEB_HOST = "http://test.portal.example";

    /**
     * selectBaseUrl's choice for debug mode 2.
     */
    public static final String XMAN_WEB_HOST = "http://xman.portal.example";

    /**
     * selectBaseUrl's choice for debug mode 3.
     */
    public static final String TEST1_WWW_HOST = "http://test1.www.portal.example";

    /**
     * selectBaseUrl's choice for debug mode 4.
     */
    public static final String TEST2_WWW_HOST = "http://test2.www.portal.example";

    /**
     * selectBaseUrl's choice for debug mode 6.
     */
    public static final String TEST11_WEB_HOST = "http://test11.portal.example";

    /**
     * selectHostUrl's default, which covers mode 5, mode 7 and any unlisted mode.
     */
    public static final String HTTPS_ZIYING_HOST = "https://store.market.example";

    public static final String HTTP_ZIYING_HOST = "http://store.market.example";

    /**
     * selectBaseUrl returns this in mode 7, whatever isHttps is.
     */
    public static final String HTTP_SQB_HOST = "http://app.shop.example";

    /**
     * In mode 7, buildHostApiUrl sends codes below 512 here when none of PAY, SHARE or ORDER holds
     * them.
     */
    public static final String HTTP_ZIYING_SLASH = "http://store.market.example/";

    /**
     * Has the same text as the literal that buildHostApiUrl and getApiPrefix use for ORDER_PATHS
     * codes in mode 7.
     */
    public static final String HTTP_ORDER_SLASH = "http://order.store.market.example/";

    /**
     * Has the same text as the literal that buildHostApiUrl and getApiPrefix use for SHARE_PATHS
     * codes in mode 7.
     */
    public static final String HTTP_SHARE_SLASH = "http://share.store.market.example/";

    /**
     * 不小于此值的接口使用 apiBaseUrl 或 DSP 地址
     */
    public static final int API_CODE_512 = 512;

    /**
     * 首页信息
     */
    public static final int API_CODE_513 = 513;

    /**
     * 首页商品列表
     */
    public static final int API_CODE_514 = 514;

    /**
     * 获取类目
     */
    public static final int API_CODE_515 = 515;

    /**
     * 获取高佣专区
     */
    public static final int API_CODE_516 = 516;

    /**
     * 获取热卖
     */
    public static final int API_CODE_517 = 517;

    /**
     * Like every code from 513 up to 681, this one is at or above API_CODE_512. buildHostApiUrl
     * therefore resolves it against apiBaseUrl, or against DSP_API_BASE for 605 to 607, whatever
     * the debug mode is at call time.
     */
    public static final int API_CODE_558 = 558;

    public static final int API_CODE_559 = 559;

    public static final int API_CODE_560 = 560;

    public static final int API_CODE_561 = 561;

    public static final int API_CODE_562 = 562;

    public static final int API_CODE_563 = 563;

    public static final int API_CODE_564 = 564;

    public static final int API_CODE_565 = 565;

    public static final int API_CODE_566 = 566;

    public static final int API_CODE_567 = 567;

    public static final int API_CODE_568 = 568;

    public static final int API_CODE_569 = 569;

    public static final int API_CODE_570 = 570;

    public static final int API_CODE_571 = 571;

    public static final int API_CODE_572 = 572;

    public static final int API_CODE_573 = 573;

    public static final int API_CODE_574 = 574;

    public static final int API_CODE_575 = 575;

    public static final int API_CODE_576 = 576;

    public static final int API_CODE_577 = 577;

    public static final int API_CODE_578 = 578;

    public static final int API_CODE_579 = 579;

    public static final int API_CODE_580 = 580;

    public static final int API_CODE_581 = 581;

    public static final int API_CODE_582 = 582;

    public static final int API_CODE_583 = 583;

    public static final int API_CODE_584 = 584;

    public static final int API_CODE_585 = 585;

    public static final int API_CODE_586 = 586;

    public static final int API_CODE_587 = 587;

    public static final int API_CODE_588 = 588;

    public static final int API_CODE_589 = 589;

    public static final int API_CODE_590 = 590;

    public static final int API_CODE_591 = 591;

    public static final int API_CODE_592 = 592;

    public static final int API_CODE_593 = 593;

    public static final int API_CODE_594 = 594;

    public static final int API_CODE_595 = 595;

    public static final int API_CODE_596 = 596;

    public static final int API_CODE_597 = 597;

    public static final int API_CODE_598 = 598;

    public static final int API_CODE_599 = 599;

    public static final int API_CODE_600 = 600;

    public static final int API_CODE_601 = 601;

    public static final int API_CODE_602 = 602;

    public static final int API_CODE_603 = 603;

    public static final int API_CODE_604 = 604;

    public static final int API_CODE_605 = 605;

    public static final int API_CODE_606 = 606;

    public static final int API_CODE_607 = 607;

    public static final int API_CODE_608 = 608;

    public static final int API_CODE_609 = 609;

    /**
     * 邀请好友
     */
    public static final int API_CODE_549 = 549;

    /**
     * Declared after 549, out of numeric order. Lookups go by value, so where a constant sits in
     * the file has no effect.
     */
    public static final int API_CODE_610 = 610;

    public static final int API_CODE_611 = 611;

    public static final int API_CODE_612 = 612;

    public static final int API_CODE_613 = 613;

    public static final int API_CODE_614 = 614;

    public static final int API_CODE_615 = 615;

    public static final int API_CODE_616 = 616;

    public static final int API_CODE_617 = 617;

    public static final int API_CODE_618 = 618;

    public static final int API_CODE_619 = 619;

    public static final int API_CODE_620 = 620;

    public static final int API_CODE_621 = 621;

    public static final int API_CODE_622 = 622;

    public static final int API_CODE_623 = 623;

    public static final int API_CODE_624 = 624;

    public static final int API_CODE_625 = 625;

    public static final int API_CODE_626 = 626;

    public static final int API_CODE_627 = 627;

    public static final int API_CODE_628 = 628;

    public static final int API_CODE_629 = 629;

    public static final int API_CODE_630 = 630;

    public static final int API_CODE_631 = 631;

    public static final int API_CODE_632 = 632;

    public static final int API_CODE_633 = 633;

    public static final int API_CODE_634 = 634;

    public static final int API_CODE_635 = 635;

    public static final int API_CODE_636 = 636;

    public static final int API_CODE_637 = 637;

    public static final int API_CODE_638 = 638;

    public static final int API_CODE_639 = 639;

    public static final int API_CODE_640 = 640;

    public static final int API_CODE_641 = 641;

    public static final int API_CODE_642 = 642;

    public static final int API_CODE_643 = 643;

    public static final int API_CODE_644 = 644;

    public static final int API_CODE_645 = 645;

    public static final int API_CODE_646 = 646;

    public static final int API_CODE_647 = 647;

    public static final int API_CODE_648 = 648;

    public static final int API_CODE_649 = 649;

    public static final int API_CODE_650 = 650;

    public static final int API_CODE_651 = 651;

    public static final int API_CODE_652 = 652;

    public static final int API_CODE_653 = 653;

    public static final int API_CODE_654 = 654;

    public static final int API_CODE_655 = 655;

    public static final int API_CODE_656 = 656;

    public static final int API_CODE_657 = 657;

    public static final int API_CODE_658 = 658;

    public static final int API_CODE_659 = 659;

    public static final int API_CODE_660 = 660;

    public static final int API_CODE_661 = 661;

    public static final int API_CODE_662 = 662;

    public static final int API_CODE_663 = 663;

    public static final int API_CODE_664 = 664;

    public static final int API_CODE_665 = 665;

    public static final int API_CODE_666 = 666;

    public static final int API_CODE_667 = 667;

    public static final int API_CODE_668 = 668;

    public static final int API_CODE_669 = 669;

    public static final int API_CODE_670 = 670;

    public static final int API_CODE_671 = 671;

    public static final int API_CODE_672 = 672;

    public static final int API_CODE_673 = 673;

    public static final int API_CODE_674 = 674;

    public static final int API_CODE_675 = 675;

    public static final int API_CODE_676 = 676;

    public static final int API_CODE_677 = 677;

    public static final int API_CODE_678 = 678;

    public static final int API_CODE_679 = 679;

    public static final int API_CODE_680 = 680;

    public static final int API_CODE_681 = 681;

    /**
     * Maps to "1/app/bind". Being above 512, it resolves against apiBaseUrl.
     */
    public static final int API_CODE_518 = 518;

    /**
     * 应用初始化
     */
    public static final int API_CODE_519 = 519;

    /**
     * 获取浏览历史
     */
    public static final int API_CODE_520 = 520;

    /**
     * 获取相似商品
     */
    public static final int API_CODE_521 = 521;

    /**
     * 登录
     */
    public static final int API_CODE_522 = 522;

    /**
     * 注册
     */
    public static final int API_CODE_523 = 523;

    /**
     * 退出登录
     */
    public static final int API_CODE_524 = 524;

    /**
     * 获取验证码
     */
    public static final int API_CODE_525 = 525;

    /**
     * 修改昵称
     */
    public static final int API_CODE_526 = 526;

    /**
     * 重置密码
     */
    public static final int API_CODE_527 = 527;

    /**
     * 修改头像
     */
    public static final int API_CODE_528 = 528;

    /**
     * 修改密码
     */
    public static final int API_CODE_529 = 529;

    /**
     * Codes 530 to 557 are all above 512, so their urls depend only on apiBaseUrl and on the
     * API_PATHS entry.
     */
    public static final int API_CODE_530 = 530;

    public static final int API_CODE_531 = 531;

    public static final int API_CODE_532 = 532;

    public static final int API_CODE_533 = 533;

    public static final int API_CODE_534 = 534;

    public static final int API_CODE_535 = 535;

    public static final int API_CODE_536 = 536;

    public static final int API_CODE_537 = 537;

    public static final int API_CODE_538 = 538;

    public static final int API_CODE_539 = 539;

    public static final int API_CODE_540 = 540;

    public static final int API_CODE_541 = 541;

    public static final int API_CODE_542 = 542;

    public static final int API_CODE_543 = 543;

    public static final int API_CODE_544 = 544;

    public static final int API_CODE_545 = 545;

    public static final int API_CODE_546 = 546;

    public static final int API_CODE_547 = 547;

    /**
     * 获取专题详情
     */
    public static final int API_CODE_548 = 548;

    public static final int API_CODE_550 = 550;

    public static final int API_CODE_551 = 551;

    /**
     * 获取申请结果
     */
    public static final int API_CODE_552 = 552;

    public static final int API_CODE_553 = 553;

    public static final int API_CODE_554 = 554;

    public static final int API_CODE_555 = 555;

    public static final int API_CODE_556 = 556;

    public static final int API_CODE_557 = 557;

    /**
     * 云发单相关接口在 438-511
     */
    public static final int API_CODE_438 = 438;

    public static final int API_CODE_439 = 439;

    /**
     * 获取首页顶部信息
     */
    public static final int API_CODE_440 = 440;

    /**
     * 筛选地区信息
     */
    public static final int API_CODE_441 = 441;

    /**
     * 搜索活动列表
     */
    public static final int API_CODE_442 = 442;

    /**
     * 获取抢购商品列表
     */
    public static final int API_CODE_443 = 443;

    /**
     * 获取首页推荐抢购商品
     */
    public static final int API_CODE_444 = 444;

    /**
     * 获取购物车推荐商品
     */
    public static final int API_CODE_445 = 445;

    /**
     * 获取具体类目下的商品列表
     */
    public static final int API_CODE_446 = 446;

    /**
     * 获取具体类目商品列表
     */
    public static final int API_CODE_447 = 447;

    /**
     * 分类排行榜
     */
    public static final int API_CODE_448 = 448;

    /**
     * 获取是否有免费券
     */
    public static final int API_CODE_449 = 449;

    /**
     * 获取首页轮播图
     */
    public static final int API_CODE_450 = 450;

    /**
     * 销售额/余额详情
     */
    public static final int API_CODE_451 = 451;

    /**
     * 获取免费券列表
     */
    public static final int API_CODE_452 = 452;

    /**
     * 网站所有商品分类
     */
    public static final int API_CODE_453 = 453;

    /**
     * 获取全部类目活动
     */
    public static final int API_CODE_454 = 454;

    /**
     * 构造购物车订单
     */
    public static final int API_CODE_455 = 455;

    /**
     * 校验sku是否超卖（购物车数量同步）
     */
    public static final int API_CODE_456 = 456;

    /**
     * 清空无效购物车商品
     */
    public static final int API_CODE_457 = 457;

    /**
     * 更新购物车商品
     */
    public static final int API_CODE_458 = 458;

    /**
     * 移除购物车商品
     */
    public static final int API_CODE_459 = 459;

    /**
     * 添加购物车商品
     */
    public static final int API_CODE_460 = 460;

    /**
     * 查询购物车商品的数量
     */
    public static final int API_CODE_461 = 461;

    /**
     * 获取购物车商品
     */
    public static final int API_CODE_462 = 462;

    /**
     * 优惠券中心的列表
     */
    public static final int API_CODE_463 = 463;

    /**
     * 根据环信用户id获取用户信息
     */
    public static final int API_CODE_464 = 464;

    /**
     * 查询商品列表
     */
    public static final int API_CODE_465 = 465;

    /**
     * 获取活动列表
     */
    public static final int API_CODE_466 = 466;

    /**
     * 获取云发单配置
     */
    public static final int API_CODE_467 = 467;

    /**
     * 按关键字查询活动列表
     */
    public static final int API_CODE_468 = 468;

    /**
     * 活动分享时的首页
     */
    public static final int API_CODE_469 = 469;

    /**
     * 根据类型获取活动标签列表
     */
    public static final int API_CODE_470 = 470;

    /**
     * 获取各状态下订单的数量
     */
    public static final int API_CODE_471 = 471;

    /**
     * 获取售后的订单商品列表
     */
    public static final int API_CODE_472 = 472;

    /**
     * 获取所有分享列表
     */
    public static final int API_CODE_475 = 475;

    /**
     * 发起售后的前置校验，判断能否发起售后
     */
    public static final int API_CODE_473 = 473;

    /**
     * 获取环信用户信息
     */
    public static final int API_CODE_474 = 474;

    /**
     * 获取活动的分享
     */
    public static final int API_CODE_476 = 476;

    /**
     * 获取商品在活动中的分享
     */
    public static final int API_CODE_477 = 477;

    /**
     * 查询售后的物流信息
     */
    public static final int API_CODE_478 = 478;

    /**
     * 提交售后的物流信息
     */
    public static final int API_CODE_479 = 479;

    /**
     * 获取物流公司列表
     */
    public static final int API_CODE_480 = 480;

    /**
     * 获取售后处理的节点信息
     */
    public static final int API_CODE_481 = 481;

    /**
     * 撤销售后
     */
    public static final int API_CODE_483 = 483;

    /**
     * 编辑售后
     */
    public static final int API_CODE_482 = 482;

    /**
     * 发起售后
     */
    public static final int API_CODE_486 = 486;

    /**
     * 获取单个售后的详情
     */
    public static final int API_CODE_484 = 484;

    /**
     * 获取售后列表
     */
    public static final int API_CODE_485 = 485;

    /**
     * 获取售后原因
     */
    public static final int API_CODE_487 = 487;

    /**
     * 预览活动列表
     */
    public static final int API_CODE_488 = 488;

    /**
     * 订单支付
     */
    public static final int API_CODE_489 = 489;

    /**
     * 订单收货
     */
    public static final int API_CODE_490 = 490;

    /**
     * 获取物流信息
     */
    public static final int API_CODE_491 = 491;

    /**
     * 申请售后
     */
    public static final int API_CODE_492 = 492;

    /**
     * 取消订单
     */
    public static final int API_CODE_493 = 493;

    /**
     * 获取订单列表
     */
    public static final int API_CODE_494 = 494;

    /**
     * 获取订单详情
     */
    public static final int API_CODE_495 = 495;

    /**
     * 获取支付结果
     */
    public static final int API_CODE_496 = 496;

    /**
     * 获取用户默认地址
     */
    public static final int API_CODE_497 = 497;

    /**
     * 创建订单
     */
    public static final int API_CODE_498 = 498;

    /**
     * 设置默认地址
     */
    public static final int API_CODE_499 = 499;

    /**
     * 删除地址
     */
    public static final int API_CODE_500 = 500;

    /**
     * 更新地址
     */
    public static final int API_CODE_501 = 501;

    /**
     * 添加地址
     */
    public static final int API_CODE_502 = 502;

    /**
     * 返回用户地址信息
     */
    public static final int API_CODE_503 = 503;

    /**
     * 获取弹幕
     */
    public static final int API_CODE_504 = 504;

    /**
     * 活动拉起支付
     */
    public static final int API_CODE_505 = 505;

    /**
     * 获取首页活动
     */
    public static final int API_CODE_506 = 506;

    /**
     * 获取云发单商品详情
     */
    public static final int API_CODE_507 = 507;

    /**
     * 获取云发单商品的所有sku
     */
    public static final int API_CODE_509 = 509;

    /**
     * 检查sku(下单时)
     */
    public static final int API_CODE_508 = 508;

    /**
     * 获取活动的详情
     */
    public static final int API_CODE_510 = 510;

    /**
     * 获取活动列表
     */
    public static final int API_CODE_511 = 511;

    /**
     * The main table from code to relative path. Paths for codes above 512 begin with a number and
     * are joined to apiBaseUrl. Most paths for codes below 512 begin with v1 or v2 and are joined
     * to a store host. The codes 688, 689 and 742 to 749 are entered as bare numbers with no
     * constant.
     */
    private static SparseArray<String> API_PATHS = new SparseArray<String>();

    static {
        // Entries are not in code order. SparseArray keeps its keys sorted internally, so
        // insertion order has no effect on get, and a second put for the same key would replace
        // the earlier path.
        API_PATHS.put(API_CODE_513, "7/index/index");
        API_PATHS.put(API_CODE_514, "5/index/list");
        API_PATHS.put(API_CODE_515, "5/index/getCategory");
        API_PATHS.put(API_CODE_516, "1/index/getHighYj");
        API_PATHS.put(API_CODE_517, "1/index/getHot");
        API_PATHS.put(API_CODE_518, "1/app/bind");
        API_PATHS.put(API_CODE_572, "2/treasure/index");
        API_PATHS.put(API_CODE_573, "2/treasure/getLottery");
        API_PATHS.put(API_CODE_574, "2/treasure/gotoshare");
        API_PATHS.put(API_CODE_575, "2/treasure/confirmTreasure");
        API_PATHS.put(API_CODE_576, "2/treasure/myTreasure");
        API_PATHS.put(API_CODE_577, "2/treasure/gotoShareFirst");
        API_PATHS.put(API_CODE_578, "2/treasure/addAddress");
        API_PATHS.put(API_CODE_579, "2/treasure/getAddress");
        API_PATHS.put(API_CODE_519, "4/app/initNew");
        API_PATHS.put(API_CODE_520, "1/item/history");
        API_PATHS.put(API_CODE_522, "1/user/login");
        API_PATHS.put(API_CODE_523, "1/user/register");
        API_PATHS.put(API_CODE_524, "1/user/logout");
        API_PATHS.put(API_CODE_525, "1/user/getCaptcha");
        API_PATHS.put(API_CODE_526, "1/user/changeName");
        API_PATHS.put(API_CODE_528, "1/user/changeAvatar");
        API_PATHS.put(API_CODE_527, "1/user/resetPassword");
        API_PATHS.put(API_CODE_521, "5/item/similarItems");
        API_PATHS.put(API_CODE_529, "1/user/changePassword");
        API_PATHS.put(API_CODE_530, "1/user/loginByCaptcha");
        API_PATHS.put(API_CODE_531, "1/app/bindNew");
        API_PATHS.put(API_CODE_532, "1/app/getAppInfo");
        API_PATHS.put(API_CODE_533, "1/index/getShareInfoNew");
        API_PATHS.put(API_CODE_534, "1/search/getCategory");
        API_PATHS.put(API_CODE_535, "1/search/getSuggest");
        API_PATHS.put(API_CODE_536, "1/search/superSearchV2");
        API_PATHS.put(API_CODE_537, "1/search/getUrl");
        API_PATHS.put(API_CODE_538, "1/app/setGender");
        API_PATHS.put(API_CODE_539, "1/user/getCaptchaWithVerify");
        API_PATHS.put(API_CODE_540, "1/user/getMultiAppQrcode");
        API_PATHS.put(API_CODE_541, "1/index/getAlertInfo");
        API_PATHS.put(API_CODE_542, "1/index/detailData");
        API_PATHS.put(API_CODE_543, "1/user/applyAgent");
        API_PATHS.put(API_CODE_544, "1/user/getApplyResult");
        API_PATHS.put(API_CODE_545, "6/index/getDetail");
        API_PATHS.put(API_CODE_546, "1/index/getBannerShareInfo");
        API_PATHS.put(API_CODE_547, "1/distribute/agentRank");
        API_PATHS.put(API_CODE_548, "1/preferred/detail");
        API_PATHS.put(API_CODE_549, "1/distribute/share");
        API_PATHS.put(API_CODE_550, "5/index/getListCatetory");
        API_PATHS.put(API_CODE_551, "1/probation/apply");
        API_PATHS.put(API_CODE_552, "1/distribute/applyResult");
        API_PATHS.put(API_CODE_553, "1/distribute/apply");
        API_PATHS.put(API_CODE_554, "1/probation/appResult");
        API_PATHS.put(API_CODE_555, "2/user/getMiniAppQrcode");
        API_PATHS.put(API_CODE_556, "3/distribute/overView");
        API_PATHS.put(API_CODE_557, "4/fx/overview/data");
        API_PATHS.put(API_CODE_558, "1/fx/overview/incodeDetail");
        API_PATHS.put(API_CODE_559, "1/fx/fee/bindAliAccount");
        API_PATHS.put(API_CODE_560, "1/fx/fee/applyAccount");
        API_PATHS.put(API_CODE_561, "1/fx/fee/applyDetail");
        API_PATHS.put(API_CODE_562, "1/fx/fee/getAliInfo");
        API_PATHS.put(API_CODE_563, "5/fx/order/index");
        API_PATHS.put(API_CODE_564, "1/fx/agent/index");
        API_PATHS.put(API_CODE_565, "1/fx/agent/junior");
        API_PATHS.put(API_CODE_566, "1/fx/fee/reApply");
        API_PATHS.put(API_CODE_567, "2/user/wechat");
        API_PATHS.put(API_CODE_568, "2/user/getCaptcha");
        API_PATHS.put(API_CODE_569, "2/user/bindPhone");
        API_PATHS.put(API_CODE_570, "2/user/bindCode");
        API_PATHS.put(API_CODE_582, "3/circle/collegeList");
        // This path already carries a query string. Any parameters a caller appends to the built
        // url join onto an existing '?'.
        API_PATHS.put(API_CODE_571, "3/user/getMyMall?_app=sqbao");
        API_PATHS.put(API_CODE_580, "2/user/unbindWechat");
        API_PATHS.put(API_CODE_581, "2/user/bindWechat");
        API_PATHS.put(API_CODE_585, "2/circle/collegeShare");
        API_PATHS.put(API_CODE_584, "5/circle/materialList");
        API_PATHS.put(API_CODE_583, "3/circle/materialShare");
        API_PATHS.put(API_CODE_586, "5/preferred/list");
        API_PATHS.put(API_CODE_587, "3/preferred/share");
        API_PATHS.put(API_CODE_588, "5/fx/zyorder/index");
        API_PATHS.put(API_CODE_591, "3/fx/agent/index");
        API_PATHS.put(API_CODE_593, "4/fx/overview/incomeList");
        API_PATHS.put(API_CODE_592, "3/fx/overview/incomeDetail");
        API_PATHS.put(API_CODE_594, "2/user/checkCode");
        API_PATHS.put(API_CODE_595, "2/user/checkPhone");
        API_PATHS.put(API_CODE_596, "2/user/register");
        API_PATHS.put(API_CODE_597, "1/preferred/getComment");
        API_PATHS.put(API_CODE_598, "1/search/searchCoupon");
        API_PATHS.put(API_CODE_599, "3/index/getCategoryShop");
        API_PATHS.put(API_CODE_600, "3/index/getLifeCoupon");
        API_PATHS.put(API_CODE_601, "3/index/getCouponCategory");
        API_PATHS.put(API_CODE_602, "5/index/getRecommendItems");
        API_PATHS.put(API_CODE_603, "3/card/getToken");
        API_PATHS.put(API_CODE_604, "3/card/getShareInfo");
        API_PATHS.put(API_CODE_608, "1/app/guideInfo");
        API_PATHS.put(API_CODE_610, "3/user/getDistributeConfig");
        API_PATHS.put(API_CODE_611, "3/user/getServiceConfig");
        API_PATHS.put(API_CODE_609, "3/user/getPromotionConfig");
        API_PATHS.put(API_CODE_612, "4/fx/zyorder/filter");
        API_PATHS.put(API_CODE_613, "1/app/getMiddleBanners");
        API_PATHS.put(API_CODE_614, "3/circle/materialtypes");
        API_PATHS.put(API_CODE_615, "3/circle/collegetypes");
        API_PATHS.put(API_CODE_616, "1/index/getSearchCategory");
        API_PATHS.put(API_CODE_617, "1/index/getFreeItems");
        API_PATHS.put(API_CODE_618, "1/index/freeItemPop");
        API_PATHS.put(API_CODE_619, "1/index/getActivityUrl");
        API_PATHS.put(API_CODE_620, "1/index/categoryConfig");
        API_PATHS.put(API_CODE_621, "5/index/getPddCouponList");
        API_PATHS.put(API_CODE_622, "5/promoteitem/recommend");
        API_PATHS.put(API_CODE_623, "3/user/getPlatformConfig");
        API_PATHS.put(API_CODE_624, "4/app/wechatSet");
        API_PATHS.put(API_CODE_625, "4/team/setTuanWechat");
        API_PATHS.put(API_CODE_626, "4/app/saveSpecialPid");
        API_PATHS.put(API_CODE_627, "3/user/getPlatformOauthList");
        API_PATHS.put(API_CODE_628, "1/vip/share");
        API_PATHS.put(API_CODE_629, "1/search/resolvetbtitle");
        API_PATHS.put(API_CODE_630, "1/item/abDetail");
        API_PATHS.put(API_CODE_631, "3/circle/optimizationtypes");
        API_PATHS.put(API_CODE_632, "2/user/getQrShareImage");
        API_PATHS.put(API_CODE_633, "3/suning/share");
        API_PATHS.put(API_CODE_634, "3/suning/getLink");
        API_PATHS.put(API_CODE_635, "1/vip/detail");
        API_PATHS.put(API_CODE_639, "4/app/popup");
        API_PATHS.put(API_CODE_636, "1/favorites/setFavorite");
        API_PATHS.put(API_CODE_637, "1/favorites/delFavorite");
        API_PATHS.put(API_CODE_638, "1/favorites/share");
        API_PATHS.put(API_CODE_640, "1/app/updateVersion");
        API_PATHS.put(API_CODE_644, "1/seckill/index");
        API_PATHS.put(API_CODE_641, "4/user/getMineConfig");
        API_PATHS.put(API_CODE_642, "4/user/getUserInfo");
        API_PATHS.put(API_CODE_643, "4/adresource/share");
        API_PATHS.put(API_CODE_645, "3/rebatemall/shareImage");
        API_PATHS.put(API_CODE_646, "4/user/certificate");
        API_PATHS.put(API_CODE_647, "1/seckill/getLink");
        API_PATHS.put(API_CODE_648, "1/index/shopUrl");
        API_PATHS.put(API_CODE_649, "5/user/checkLoginToken");
        API_PATHS.put(API_CODE_650, "5/link/trans");
        API_PATHS.put(API_CODE_651, "4/welfare/share");
        API_PATHS.put(API_CODE_652, "4/welfare/view");
        API_PATHS.put(API_CODE_653, "5/sqbcommand/linkClick");
        API_PATHS.put(API_CODE_654, "5/cps/info");
        API_PATHS.put(API_CODE_655, "4/fx/platform/checkAccountState");
        API_PATHS.put(API_CODE_656, "4/fx/platform/accreditCaiyu");
        API_PATHS.put(API_CODE_657, "5/alter/list");
        API_PATHS.put(API_CODE_658, "6/gas/index");
        API_PATHS.put(API_CODE_659, "5/fx/zyorder/refuelOrder");
        API_PATHS.put(API_CODE_660, "5/vip/itemDetail");
        API_PATHS.put(API_CODE_661, "1/fx/fee/getCaptcha");
        API_PATHS.put(API_CODE_662, "5/vip/getActivityUrl");
        API_PATHS.put(API_CODE_663, "6/index/detailLink");
        API_PATHS.put(API_CODE_664, "6/index/getTkl");
        API_PATHS.put(API_CODE_665, "5/user/mobileChangeCheck");
        API_PATHS.put(API_CODE_666, "5/user/privacypolicy");
        API_PATHS.put(API_CODE_667, "5/user/contactswitch");
        API_PATHS.put(API_CODE_668, "5/cps/shareImage");
        API_PATHS.put(API_CODE_669, "5/user/getImageCode");
        API_PATHS.put(API_CODE_670, "1/activity/sign");
        API_PATHS.put(API_CODE_671, "1/activity/activityConfig");
        API_PATHS.put(API_CODE_672, "6/gas/getGasUrl");
        API_PATHS.put(API_CODE_673, "6/user/getReBindOauthInfo");
        API_PATHS.put(API_CODE_674, "6/user/checkOpenGoodsPush");
        API_PATHS.put(API_CODE_675, "6/user/changePersonalizeStatus");
        API_PATHS.put(API_CODE_676, "1/fx/auth/getAlipayInfo");
        API_PATHS.put(API_CODE_677, "1/fx/fee/bindAlipay");
        API_PATHS.put(API_CODE_678, "7/index/main");
        API_PATHS.put(API_CODE_679, "5/app/getMoGuJieShare");
        API_PATHS.put(API_CODE_680, "5/item/getBaichuanItemDetail");
        API_PATHS.put(API_CODE_681, "5/item/getTklV2");
        // the gold hub's sign button (CalendarViewHolder, SignHomeService.signIn's path) and a game's page (GameItemViewHolder)
        API_PATHS.put(688, "7/activity/signIn");
        API_PATHS.put(689, "7/activity/getGameUrl");
        // 438 and 439 map to empty strings, so the built url is the chosen base alone. In mode 5
        // without a token, the empty path also triggers the api_null_event report.
        API_PATHS.put(API_CODE_439, "");
        API_PATHS.put(API_CODE_438, "");
        API_PATHS.put(API_CODE_511, "v1/sqb/activity/list");
        API_PATHS.put(API_CODE_510, "v1/sqb/activity/detail");
        API_PATHS.put(API_CODE_507, "v1/sqb/goods/detail");
        API_PATHS.put(API_CODE_509, "v1/sqb/goods/skuList");
        API_PATHS.put(API_CODE_506, "v1/sqb/index/indexActivityList");
        API_PATHS.put(API_CODE_505, "v1/sqb/pay/wakeUpPay");
        API_PATHS.put(API_CODE_504, "v1/sqb/goods/barrage");
        API_PATHS.put(API_CODE_503, "v1/sqb/address/list");
        API_PATHS.put(API_CODE_502, "v1/sqb/address/addAddress");
        API_PATHS.put(API_CODE_501, "v1/sqb/address/updateAddress");
        API_PATHS.put(API_CODE_500, "v1/sqb/address/deleteAddress");
        API_PATHS.put(API_CODE_499, "v1/sqb/address/setDefault");
        API_PATHS.put(API_CODE_498, "v1/sqb/goods/newOrder");
        API_PATHS.put(API_CODE_508, "v1/sqb/goods/newCheckSku");
        API_PATHS.put(API_CODE_497, "v1/sqb/address/getDefaultAddress");
        API_PATHS.put(API_CODE_496, "v1/sqb/order/payResult");
        API_PATHS.put(API_CODE_494, "v1/sqb/order/index");
        API_PATHS.put(API_CODE_495, "v1/sqb/order/details");
        API_PATHS.put(API_CODE_493, "v1/sqb/order/cancel");
        API_PATHS.put(API_CODE_492, "v1/sqb/order/refund");
        API_PATHS.put(API_CODE_491, "v1/sqb/order/expressInfo");
        API_PATHS.put(API_CODE_490, "v1/sqb/order/confirmReceipt");
        API_PATHS.put(API_CODE_489, "v1/sqb/pay/payByOrderNo");
        API_PATHS.put(API_CODE_488, "v1/sqb/activity/previewList");
        API_PATHS.put(API_CODE_487, "v1/sqb/aftersales/refundReason");
        API_PATHS.put(API_CODE_486, "v1/sqb/aftersales/apply");
        API_PATHS.put(API_CODE_485, "v1/sqb/aftersales/list");
        API_PATHS.put(API_CODE_484, "v1/sqb/aftersales/detail");
        API_PATHS.put(API_CODE_483, "v1/sqb/aftersales/cancel");
        API_PATHS.put(API_CODE_482, "v1/sqb/aftersales/update");
        API_PATHS.put(API_CODE_481, "v1/sqb/aftersales/history");
        API_PATHS.put(API_CODE_480, "v1/sqb/aftersales/expresscompany");
        API_PATHS.put(API_CODE_479, "v1/sqb/aftersales/submitExpress");
        API_PATHS.put(API_CODE_478, "v1/sqb/aftersales/expressInfo");
        API_PATHS.put(API_CODE_477, "v1/sqb/goods/shareGoods");
        API_PATHS.put(API_CODE_476, "v1/sqb/activity/share");
        API_PATHS.put(API_CODE_475, "v1/sqb/activity/shareList");
        API_PATHS.put(API_CODE_474, "v1/sqb/im/getUserInfo");
        API_PATHS.put(API_CODE_473, "v1/sqb/aftersales/check");
        API_PATHS.put(API_CODE_472, "v1/sqb/aftersales/getOrderGoods");
        API_PATHS.put(API_CODE_471, "v1/sqb/order/stat");
        API_PATHS.put(API_CODE_470, "v1/sqb/activity/getTagList");
        API_PATHS.put(API_CODE_469, "v1/sqb/activity/shareHomePage");
        API_PATHS.put(API_CODE_468, "v1/sqb/activity/searchList");
        API_PATHS.put(API_CODE_467, "/v1/sqb/index/config");
        API_PATHS.put(API_CODE_466, "v1/sqb/activity/nameList");
        API_PATHS.put(API_CODE_465, "/v1/sqb/goods/search");
        API_PATHS.put(API_CODE_464, "v1/sqb/im/getUser");
        API_PATHS.put(API_CODE_463, "v1/sqb/coupon/index");
        API_PATHS.put(API_CODE_462, "v1/sqb/cart/list");
        API_PATHS.put(API_CODE_461, "v1/sqb/cart/count");
        API_PATHS.put(API_CODE_460, "v1/sqb/cart/addGoods");
        API_PATHS.put(API_CODE_459, "v1/sqb/cart/deleteGoods");
        API_PATHS.put(API_CODE_458, "v1/sqb/cart/updateGoods");
        API_PATHS.put(API_CODE_457, "v1/sqb/cart/flushInvalidGoods");
        API_PATHS.put(API_CODE_456, "v1/sqb/cart/checkSku");
        API_PATHS.put(API_CODE_455, "v1/sqb/cart/order");
        API_PATHS.put(API_CODE_454, "v2/sqb/activity/list");
        API_PATHS.put(API_CODE_453, "v1/sqb/category/categories");
        API_PATHS.put(API_CODE_452, "v1/sqb/coupon/index");
        API_PATHS.put(API_CODE_451, "v1/sqb/user/returnInfo");
        API_PATHS.put(API_CODE_450, "v1/sqb/banner/list");
        API_PATHS.put(API_CODE_449, "v1/sqb/coupon/tip");
        API_PATHS.put(API_CODE_448, "v1/sqb/category/rank");
        API_PATHS.put(API_CODE_447, "v1/sqb/category/lists");
        API_PATHS.put(API_CODE_446, "v1/sqb/category/goodsList");
        API_PATHS.put(API_CODE_445, "v1/sqb/cart/recommend");
        API_PATHS.put(API_CODE_444, "v1/sqb/flash-sale/recommend");
        API_PATHS.put(API_CODE_443, "v1/sqb/flash-sale/list");
        API_PATHS.put(API_CODE_442, "v1/sqb/activity/search");
        API_PATHS.put(API_CODE_441, "v1/sqb/area/list");
        API_PATHS.put(API_CODE_440, "v2/sqb/index/topInfo");
        // 云发单 (com.lorridor.activity.cloud): 签名、云账号、余额信息、充值、消费记录、发单开关、登录、充值金额
        API_PATHS.put(742, "1/cloud/sign");
        API_PATHS.put(743, "1/cloud/baseUser");
        API_PATHS.put(744, "1/cloud/userInfo");
        API_PATHS.put(745, "1/cloud/charge");
        API_PATHS.put(746, "1/cloud/bill");
        API_PATHS.put(747, "1/cloud/setSendState");
        API_PATHS.put(748, "1/cloud/login");
        API_PATHS.put(749, "1/cloud/amount");
    }

    private static SparseArray<String> SPARE_PATHS = new SparseArray<String>();

    /**
     * Checked first for codes at or above 512, and a hit replaces apiBaseUrl with DSP_API_BASE.
     * Codes 605, 606 and 607 are held only here, not in API_PATHS.
     */
    private static SparseArray<String> DSP_PATHS = new SparseArray<String>();
    static {
        DSP_PATHS.put(API_CODE_605, "1/dsp/init");
        DSP_PATHS.put(API_CODE_607, "1/dsp/pull");
        DSP_PATHS.put(API_CODE_606, "1/dsp/push");
    }

    /**
     * Consulted only for codes below 512, in debug modes 7 and 5, after PAY_PATHS and SHARE_PATHS.
     * Its codes also appear in API_PATHS, so in other modes they resolve against the store host
     * instead of the order host.
     */
    private static SparseArray<String> ORDER_PATHS = new SparseArray<String>();
    static {
        ORDER_PATHS.put(API_CODE_496, "v1/sqb/order/payResult");
        ORDER_PATHS.put(API_CODE_494, "v1/sqb/order/index");
        ORDER_PATHS.put(API_CODE_495, "v1/sqb/order/details");
        ORDER_PATHS.put(API_CODE_493, "v1/sqb/order/cancel");
        ORDER_PATHS.put(API_CODE_492, "v1/sqb/order/refund");
        ORDER_PATHS.put(API_CODE_491, "v1/sqb/order/expressInfo");
        ORDER_PATHS.put(API_CODE_490, "v1/sqb/order/confirmReceipt");
        ORDER_PATHS.put(API_CODE_472, "v1/sqb/afterSales/getOrderGoods");
        ORDER_PATHS.put(API_CODE_471, "v1/sqb/order/stat");
    }

    /**
     * Filled by the static block that follows PAY_PATHS. All field initializers and static blocks
     * finish before any outside call, so splitting the fill across blocks does not affect lookups.
     */
    private static SparseArray<String> SHARE_PATHS = new SparseArray<String>();

    /**
     * Checked first among the three overlay tables. No code appears in more than one of PAY, SHARE
     * and ORDER, so the order in which they are checked changes no current result; adding a code
     * to a second table would make it matter.
     */
    private static SparseArray<String> PAY_PATHS = new SparseArray<String>();
    static {
        PAY_PATHS.put(API_CODE_498, "v1/sqb/goods/newOrder");
        PAY_PATHS.put(API_CODE_489, "v1/sqb/pay/payByOrderNo");
        PAY_PATHS.put(API_CODE_455, "v1/sqb/cart/order");
    }
    static {
        SHARE_PATHS.put(API_CODE_477, "v1/sqb/goods/shareGoods");
        SHARE_PATHS.put(API_CODE_476, "v1/sqb/activity/share");
        SHARE_PATHS.put(API_CODE_475, "v1/sqb/activity/shareList");
    }

    public static String buildApiUrl(int apiCode) {
        return host(buildHostApiUrl(apiCode));
    }

    // 按接口编号和调试模式拼出完整请求地址
    private static String buildHostApiUrl(int apiCode) {
        // The 512 split comes before any debug-mode check, so codes at or above it ignore the
        // current mode and use the bases fixed at class load.
        if (apiCode >= API_CODE_512) {
            if(!TextUtils.isEmpty(DSP_PATHS.get(apiCode))) {
               return DSP_API_BASE + DSP_PATHS.get(apiCode);
            }
            return apiBaseUrl + API_PATHS.get(apiCode);
        } else if(CommonModule.getInstance().getDebugMode() == 7) {
            if(!TextUtils.isEmpty(PAY_PATHS.get(apiCode))){
                return PAY_TEST_HOST + PAY_PATHS.get(apiCode);
            }else if(!TextUtils.isEmpty(SHARE_PATHS.get(apiCode))){
                return "http://share.store.market.example/" + SHARE_PATHS.get(apiCode);
            }else if(!TextUtils.isEmpty(ORDER_PATHS.get(apiCode))) {
                return "http://order.store.market.example/" + ORDER_PATHS.get(apiCode);
            }else{
                return HTTP_ZIYING_SLASH + API_PATHS.get(apiCode);
            }
        }else if(CommonModule.getInstance().getDebugMode() == 5) {
            // In mode 5 with a non-empty token, the token text itself becomes the base and a '/'
            // is inserted before the path. This skips the PAY, SHARE and ORDER tables, and only
            // API_PATHS is read.
            if(!TextUtils.isEmpty(CommonModule.getInstance().getToken())){
                return CommonModule.getInstance().getToken() + "/" + API_PATHS.get(apiCode);
            }else {
                // Without a token, mode 5 follows the same table order as mode 7 but uses https
                // hosts.
                if (!TextUtils.isEmpty(PAY_PATHS.get(apiCode))) {
                    return HTTPS_PAY_SLASH + PAY_PATHS.get(apiCode);
                } else if (!TextUtils.isEmpty(SHARE_PATHS.get(apiCode))) {
                    return HTTPS_SHARE_SLASH + SHARE_PATHS.get(apiCode);
                } else if (!TextUtils.isEmpty(ORDER_PATHS.get(apiCode))) {
                    return HTTPS_ORDER_SLASH + ORDER_PATHS.get(apiCode);
                }else {
                    // Reports the code as an api_null_event through EventTracker when API_PATHS
                    // has no non-empty path for it. The url is still built and returned
                    // afterwards.
                    if(TextUtils.isEmpty(API_PATHS.get(apiCode))) {
                        EventTracker.reportSingleValueEvent(BaseApplication.appContext, "api_null_event", "key_api_null", String.valueOf(apiCode));
                    }
                    return HTTPS_ZIYING_SLASH + API_PATHS.get(apiCode);
                }
            }
        }else {
            return selectHostUrl() + "/" + API_PATHS.get(apiCode);
        }
    }

    /**
     * Computed once at class load from the debug mode in effect then, so a later mode change does
     * not update it. It is declared after serverUrl so that host inside selectBaseUrl sees the
     * override.
     */
    public static final String primaryBaseUrl = selectBaseUrl(true);

    /**
     * Differs from primaryBaseUrl only in selectBaseUrl's default branch, where it takes
     * YUNFADAN_HOST instead of SQB_HTTPS_HOST.
     */
    public static final String secondaryBaseUrl = selectBaseUrl(false);

    public static final String apiBaseUrl = primaryBaseUrl + "/api/";

    /**
     * Chooses a site base, with no trailing slash, from the debug mode read at each call. isHttps
     * matters only in the default branch. Fields initialized from this method do not follow later
     * mode changes.
     */
    public static String selectBaseUrl(boolean isHttps) {
        int debugMode = CommonModule.getInstance().getDebugMode();
        String baseUrl;
        switch (debugMode) {
            case 1:
                baseUrl = TEST_WEB_HOST;//test
                break;
            case 2:
                baseUrl = XMAN_WEB_HOST;//xman
                break;
            case 3:
                baseUrl = TEST1_WWW_HOST;//test1
                break;
            case 4:
                baseUrl = TEST2_WWW_HOST;//test2
                break;
            case 6:
                baseUrl = TEST11_WEB_HOST;
                break;
            case 7:
                // Mode 7 ignores isHttps and always returns the plain-http app host.
                baseUrl = HTTP_SQB_HOST;
                break;
            default:
                // Mode 5 and any unlisted mode value land here, which is the only place isHttps
                // changes the result.
                baseUrl = isHttps ? SQB_HTTPS_HOST : YUNFADAN_HOST;
                break;
        }
        // The rewrite happens here so that primaryBaseUrl, secondaryBaseUrl and apiBaseUrl already
        // carry the server override when they are computed.
        return host(baseUrl);
    }

    /**
     * Picks the store host for the current debug mode at each call. Modes 5 and 7 and any unlisted
     * value all get HTTPS_ZIYING_HOST.
     */
    public static String selectHostUrl() {
        int debugMode = CommonModule.getInstance().getDebugMode();
        String hostUrl;
        switch (debugMode) {
            case 1:
                hostUrl = TEST_HOST; //test
                break;
            case 2:
                hostUrl = XMAN_HOST;  //xman
                break;
            case 3:
                hostUrl = TEST1_HOST; //test1
                break;
            case 4:
                hostUrl = TEST2_HOST; //test2
                break;
            case 6:
                hostUrl = TEST11_HOST; //test11
                break;
            default:
                hostUrl = HTTPS_ZIYING_HOST;  //正式
                break;
        }
        // The result is already rewritten. Callers that add a suffix and call host again apply the
        // rewrite a second time.
        return host(hostUrl);
    }

    /**
     * Returns the store site root with a trailing slash. For mode 5, mode 7 and unlisted modes
     * this equals HTTPS_ZIYING_SLASH, so only modes 1 to 4 and 6 give a different root. Unlike
     * buildHostApiUrl, mode 5 here never reads the token.
     */
    public static String getApiRootUrl() {
        String url;
        if(CommonModule.getInstance().getDebugMode() != 5){
            url = selectHostUrl() + "/";
        }else{
            url = HTTPS_ZIYING_SLASH;
        }
        // In the selectHostUrl branch this is a second pass over an already rewritten url. For the
        // mode 5 constant it is the only rewrite.
        return host(url);
    }

    // 只返回地址前缀；调试模式 7 下未命中的接口也落到 https 前缀
    public static String getApiPrefix(int apiCode) {
        // Returns the base a code would be joined to, trailing slash included, without the path.
        // For codes at or above 512 it gives the store https root rather than apiBaseUrl or
        // DSP_API_BASE, and in mode 5 it does not check the token.
        String prefixUrl;
        if (apiCode >= API_CODE_512) {
            // This literal has the same text as HTTPS_ZIYING_SLASH. host rewrites it at the end,
            // as it does for every branch.
            prefixUrl = "https://store.market.example/";
        } else if(CommonModule.getInstance().getDebugMode() == 7){
            // Uses the same PAY, SHARE, ORDER order as buildHostApiUrl, so for codes in those
            // tables the prefix matches what buildApiUrl would put before the path in mode 7.
            if(!TextUtils.isEmpty(PAY_PATHS.get(apiCode))){
                prefixUrl = PAY_TEST_HOST;
            }else if(!TextUtils.isEmpty(SHARE_PATHS.get(apiCode))){
                prefixUrl = "http://share.store.market.example/";
            }else if(!TextUtils.isEmpty(ORDER_PATHS.get(apiCode))) {
                prefixUrl = "http://order.store.market.example/";
            }else{
                prefixUrl = HTTPS_ZIYING_SLASH;
            }
        }else if(CommonModule.getInstance().getDebugMode() == 5) {
            // Mode 5 picks among the https hosts as buildHostApiUrl does when no token is set.
            if (!TextUtils.isEmpty(PAY_PATHS.get(apiCode))) {
                prefixUrl = HTTPS_PAY_SLASH;
            } else if (!TextUtils.isEmpty(SHARE_PATHS.get(apiCode))) {
                prefixUrl = HTTPS_SHARE_SLASH;
            } else if (!TextUtils.isEmpty(ORDER_PATHS.get(apiCode))) {
                prefixUrl = HTTPS_ORDER_SLASH;
            }else{
                prefixUrl = HTTPS_ZIYING_SLASH;
            }
        }else{
            // For other modes, returns the host plus "/", the same text buildHostApiUrl puts
            // before the path in that branch.
            prefixUrl = selectHostUrl() + "/";
        }
        // In the selectHostUrl branch the url was already rewritten, so this is a second pass. In
        // every other branch it is the only rewrite.
        return host(prefixUrl);
    }
}
