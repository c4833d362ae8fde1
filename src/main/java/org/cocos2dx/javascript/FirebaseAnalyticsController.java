/*
 * Turns game happenings reported through static calls into Android Bundles of fixed string keys,
 * and hands each bundle with a name string to the a method of one shared FirebaseAnalytics
 * instance; plain key and string pairs go to its b method instead. onCreate must run first: it
 * stores the Activity and obtains the instance into the static firebaseAnalytics field. Until
 * then, every log method except logReceiveLocalNotification finds the field null and does nothing.
 * All key and name strings live in public static non-final String fields, several of which share
 * the same text, and many keys are built at call time by joining a prefix with a number. Each log
 * method catches and drops any Exception raised inside its try, so a failure never reaches the
 * caller but can leave a multi-step method half done.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Has only static members, so the fields below form a single copy shared by every caller in the
 * process, and each method works on that shared state.
 */
public class FirebaseAnalyticsController {

    /**
     * Replaced on each onCreate call with the Activity passed in.
     */
    public static Activity activity;
    /**
     * Null until onCreate runs, and every log method except logReceiveLocalNotification skips its
     * work while it is null. Being public and non-final, it can be replaced from outside, and a
     * later onCreate call overwrites it.
     */
    public static FirebaseAnalytics firebaseAnalytics;
    /**
     * Name and keys for the game center record; logGameCenterAction always sets the game and
     * action keys and adds at most one of the install or play keys.
     */
    public static String EVENT_GAME_CENTER_ACTION = "game_center_action";
    public static String EVENT_GAME_CENTER_PARAM_ACTION = "action";
    public static String EVENT_GAME_CENTER_PARAM_GAME = "game";
    public static String EVENT_GAME_CENTER_PARAM_INSTALL_GAME = "install_game";
    public static String EVENT_GAME_CENTER_PARAM_PLAY_GAME = "play_game";

    /**
     * Keys and names shared by the achievement and challenge methods; the id and all keys are
     * reused under three different names, and the type key is filled only by
     * logAchievementAllCompleted.
     */
    public static String EVENT_ACHIEVEMENT_ID = "id";
    public static String EVENT_ACHIEVEMENT_ALL = "all";
    public static String EVENT_ACHIEVEMENT_TYPE = "type";
    public static String EVENT_ACHIEVEMENT_ALL_COMPLETED = "achievement_all_completed";
    public static String EVENT_ACHIEVEMENT_COMPLETED = "achievement_completed";
    public static String EVENT_ACHIEVEMENT_LEVEL = "level";
    public static String EVENT_WEEKLY_CHALLENGE_COMPLETED = "achievement_weekly_completed";
    public static String EVENT_DAILY_CHALLENGE_COMPLETED = "achievement_daily_completed";

    /**
     * The interstitial and video mediation keys hold the same text, so both impression records
     * carry their value under one key string.
     */
    public static String EVENT_AD_MANAGER_INTERSTITIAL_IMPRESSION = "ad_manager_interstitial_impression";
    public static String EVENT_AD_MANAGER_INTERSTITIAL_MEDIATION_NAME = "mediation";
    public static String EVENT_AD_MANAGER_VIDEO_IMPRESSION = "ad_manager_video_impression";
    public static String EVENT_AD_MANAGER_VIDEO_MEDIATION_NAME = "mediation";
    /**
     * logAdsLoadFail fills all five load-fail keys, turning the error code into a string first.
     */
    public static String EVENT_AD_MANAGER_LOAD_FAIL = "ad_load_fail";
    public static String EVENT_AD_MANAGER_LOAD_FAIL_NAME = "name";
    public static String EVENT_AD_MANAGER_LOAD_FAIL_ERROR_CODE = "errorCode";
    public static String EVENT_AD_MANAGER_LOAD_FAIL_ERROR_MSG = "errorMsg";
    public static String EVENT_AD_MANAGER_LOAD_FAIL_CAUSE = "cause";
    public static String EVENT_AD_MANAGER_LOAD_FAIL_DOMAIN = "domain";

    /**
     * Each prefix is joined with the draw mode number at call time, so drawMode 1 gives keys such
     * as draw_1 and score_draw_1; all three prefix groups go out under the single name
     * finish_match.
     */
    public static String EVENT_FINISH_MATCH = "finish_match";
    public static String EVENT_FINISH_MATCH_RULE_PREFIX = "draw_";
    public static String EVENT_FINISH_MATCH_REWARD_MONEY_RULE_PREFIX = "reward_money_draw_";
    public static String EVENT_FINISH_MATCH_SCORE_RULE_PREFIX = "score_draw_";
    public static String EVENT_FINISH_MATCH_TIME_RULE_PREFIX = "time_draw_";
    public static String EVENT_FINISH_MATCH_MOVE_RULE_PREFIX = "move_draw_";

    /**
     * Vegas counterparts of the prefixes above, chosen when isVegas is true and isCumulativeMode
     * is false.
     */
    public static String EVENT_FINISH_VEGAS_MATCH_RULE_PREFIX = "vegas_draw_";
    public static String EVENT_FINISH_VEGAS_MATCH_REWARD_MONEY_RULE_PREFIX = "vegas_reward_money_draw_";
    public static String EVENT_FINISH_VEGAS_MATCH_SCORE_RULE_PREFIX = "vegas_score_draw_";
    public static String EVENT_FINISH_VEGAS_MATCH_TIME_RULE_PREFIX = "vegas_time_draw_";
    public static String EVENT_FINISH_VEGAS_MATCH_MOVE_RULE_PREFIX = "vegas_move_draw_";

    /**
     * Vegas cumulative prefixes, chosen only when both isVegas and isCumulativeMode are true.
     */
    public static String EVENT_FINISH_VEGAS_CUMULATIVE_MATCH_RULE_PREFIX = "vegas_cumulative_draw_";
    public static String EVENT_FINISH_VEGAS_CUMULATIVE_MATCH_REWARD_MONEY_RULE_PREFIX = "vegas_cumulative_reward_money_draw_";
    public static String EVENT_FINISH_VEGAS_CUMULATIVE_MATCH_SCORE_RULE_PREFIX = "vegas_cumulative_score_draw_";
    public static String EVENT_FINISH_VEGAS_CUMULATIVE_MATCH_TIME_RULE_PREFIX = "vegas_cumulative_time_draw_";
    public static String EVENT_FINISH_VEGAS_CUMULATIVE_MATCH_MOVE_RULE_PREFIX = "vegas_cumulative_move_draw_";

    /**
     * Names for the four money-gain records; each send is followed by a second select_content send
     * built from the select content constants further down.
     */
    public static String EVENT_GET_MONEY_DEFAULT = "get_money_default";
    public static String EVENT_GET_MONEY_WATCH_VIDEO = "get_money_watch_video";
    public static String EVENT_GET_MONEY_WELCOMEBACK = "get_money_welcomeback";
    public static String EVENT_GET_MONEY_IAP = "get_money_iap";

    /**
     * The four money keys all hold the text get_money. Only the IAP record adds old_money, only
     * the watch-video record adds video_order, and only the welcome-back record adds day.
     */
    public static String EVENT_GET_MONEY_SCENE_ID = "scene_id";
    public static String EVENT_GET_MONEY_DEFAULT_MONEY = "get_money";
    public static String EVENT_GET_MONEY_WELCOMEBACK_MONEY = "get_money";
    public static String EVENT_GET_MONEY_WELCOMEBACK_DAY = "day";
    public static String EVENT_GET_MONEY_WATCH_VIDEO_ORDER = "video_order";
    public static String EVENT_GET_MONEY_WATCH_VIDEO_MONEY_GETED = "get_money";
    public static String EVENT_GET_MONEY_IAP_OLD_MONEY = "old_money";
    public static String EVENT_GET_MONEY_IAP_MONEY = "get_money";

    /**
     * open_app is also used as the key inside its own bundle, and open_watch_video_state is used
     * only as a key, never as a name.
     */
    public static String EVENT_OPEN_APP = "open_app";
    public static String EVENT_OPEN_APP_RATING = "open_app_rating";
    public static String EVENT_OPEN_IAP = "open_iap";
    public static String EVENT_OPEN_TUTORIAL = "open_tutorial";
    public static String EVENT_OPEN_WATCH_VIDEO = "open_watch_video";
    public static String EVENT_OPEN_WATCH_VIDEO_STATE = "open_watch_video_state";

    /**
     * Values for the content_type and item_id keys of select_content. Content type is always
     * GetMoney, and the item id marks which of the five money sources sent it.
     */
    public static String EVENT_SELECT_CONTENT_TYPE_GET_MONEY = "GetMoney";
    public static String EVENT_SELECT_CONTENT_TYPE_ITEM_ID_DEFAULT = "Default";
    public static String EVENT_SELECT_CONTENT_TYPE_ITEM_ID_IAP = "IAP";
    public static String EVENT_SELECT_CONTENT_TYPE_ITEM_ID_WELCOME_BACK = "WelcomeBack";
    public static String EVENT_SELECT_CONTENT_TYPE_ITEM_ID_WATCH_VIDEO = "WatchVideo";
    public static String EVENT_SELECT_CONTENT_TYPE_ITEM_ID_TIME_BONUS = "TimeBonus";

    /**
     * User property keys passed to b as the first argument; every value is turned into a string
     * before the call.
     */
    public static String EVENT_USER_PROPERTIES_LEVEL = "Level";
    public static String EVENT_USER_PROPERTIES_MONEY = "Money";
    public static String EVENT_USER_PROPERTIES_GAME_VERSION = "GameVersion";
    public static String EVENT_USER_PROPERTIES_CLASSIC_DRAW_1_CLEAR_RATE = "ClassicDraw1ClearRate";
    public static String EVENT_USER_PROPERTIES_CLASSIC_DRAW_1_AVERAGE_SCORE = "ClassicDraw1AverageScore";
    public static String EVENT_USER_PROPERTIES_CLASSIC_DRAW_1_AVERAGE_TIME = "ClassicDraw1AverageTime";
    public static String EVENT_USER_PROPERTIES_CLASSIC_DRAW_1_AVERAGE_MOVE = "ClassicDraw1AverageMove";
    public static String EVENT_USER_PROPERTIES_CLASSIC_DRAW_3_CLEAR_RATE = "ClassicDraw3ClearRate";
    public static String EVENT_USER_PROPERTIES_CLASSIC_DRAW_3_AVERAGE_SCORE = "ClassicDraw3AverageScore";
    public static String EVENT_USER_PROPERTIES_CLASSIC_DRAW_3_AVERAGE_TIME = "ClassicDraw3AverageTime";
    public static String EVENT_USER_PROPERTIES_CLASSIC_DRAW_3_AVERAGE_MOVE = "ClassicDraw3AverageMove";
    public static String EVENT_USER_PROPERTIES_VEGAS_DRAW_1_CLEAR_RATE = "VegasDraw1ClearRate";
    public static String EVENT_USER_PROPERTIES_VEGAS_DRAW_1_AVERAGE_SCORE = "VegasDraw1AverageScore";
    public static String EVENT_USER_PROPERTIES_VEGAS_DRAW_1_AVERAGE_TIME = "VegasDraw1AverageTime";
    public static String EVENT_USER_PROPERTIES_VEGAS_DRAW_1_AVERAGE_MOVE = "VegasDraw1AverageMove";
    public static String EVENT_USER_PROPERTIES_VEGAS_DRAW_3_CLEAR_RATE = "VegasDraw3ClearRate";
    public static String EVENT_USER_PROPERTIES_VEGAS_DRAW_3_AVERAGE_SCORE = "VegasDraw3AverageScore";
    public static String EVENT_USER_PROPERTIES_VEGAS_DRAW_3_AVERAGE_TIME = "VegasDraw3AverageTime";
    public static String EVENT_USER_PROPERTIES_VEGAS_DRAW_3_AVERAGE_MOVE = "VegasDraw3AverageMove";

    /**
     * The state key always carries Show_ followed by the popup id, and the star, where present, is
     * sent both as an int and as a Star_ string.
     */
    public static String EVENT_RATING_POPUP_PARAM_STAR = "Star";
    public static String EVENT_RATING_POPUP_PARAM_STAR_STRING = "StarString";
    public static String EVENT_RATING_POPUP_PARAM_BUTTON = "Button";
    public static String EVENT_RATING_POPUP_PARAM_STATE = "StateRatingPopup";
    public static String EVENT_RATING_POPUP_PARAM_CONDITION = "Condition";
    public static String EVENT_RATING_POPUP_PARAM_PLACE = "Place";
    public static String EVENT_OPEN_RATING_POPUP = "show_rating";
    public static String EVENT_STAR_RATING_POPUP = "rate_star";
    public static String EVENT_CLICK_BUTTON_RATING_POPUP = "click_rating";
    public static String EVENT_SHOW_INAPP_REVIEW = "show_inapp_review";
    public static String EVENT_SHOW_INAPP_REVIEW_COMPLETED = "show_inapp_review_completed";

    /**
     * Step and level values are sent as text built from the step_ and lv_ prefixes, while the
     * round methods send raw numbers converted to strings.
     */
    public static String EVENT_TIME_BONUS = "claim_time_bonus";
    public static String EVENT_TIME_BONUS_STEP = "claim_time_bonus_step";
    public static String EVENT_TIME_BONUS_STEP_PREFIX = "step_";
    public static String EVENT_TIME_BONUS_VALUE = "claim_time_bonus_value";
    public static String EVENT_TIME_BONUS_WATCHED_VIDEO_REWARD = "claim_time_bonus_watched_video_reward";
    public static String EVENT_TIME_BONUS_SKIP_WAITING = "time_bonus_skip_waiting";
    public static String EVENT_TIME_BONUS_RE_DRAW = "time_bonus_re_draw";
    public static String EVENT_TIME_BONUS_CLAIM = "time_bonus_claim";
    public static String EVENT_TIME_BONUS_FINISH_ROUND = "time_bonus_finish_round";
    public static String EVENT_PARAM_TIME_BONUS_ROUND = "round";
    public static String EVENT_PARAM_TIME_BONUS_STEP = "step";
    public static String EVENT_PARAM_TIME_BONUS_ROUND_STEP = "round_step";
    public static String EVENT_TIME_BONUS_PARAM_LV = "reward_level";
    public static String EVENT_TIME_BONUS_LV_PREFIX = "lv_";

    /**
     * The network record always sends exactly one of the two status strings, online or offline.
     */
    public static String EVENT_NETWORK = "network";
    public static String EVENT_NETWORK_STATUS = "status";
    public static String EVENT_NETWORK_ONLINE = "online";
    public static String EVENT_NETWORK_OFFLINE = "offline";

    /**
     * Keys for the received-notification record; its id number is sent as a decimal string.
     */
    public static String EVENT_RECEIVE_LOCAL_NOTIFICATION = "receive_local_notification";
    public static String EVENT_RECEIVE_LOCAL_NOTIFICATION_PARAM_NAME = "name";
    public static String EVENT_RECEIVE_LOCAL_NOTIFICATION_PARAM_ID = "id";

    /**
     * The open-notification keys share their text with the received ones, so both records use name
     * and id.
     */
    public static String EVENT_OPEN_LOCAL_NOTIFICATION = "open_local_notification";
    public static String EVENT_OPEN_LOCAL_NOTIFICATION_PARAM_NAME = "name";
    public static String EVENT_OPEN_LOCAL_NOTIFICATION_PARAM_ID = "id";

    public static String EVENT_SHOW_FULL_ADS = "show_full_ads";

    /**
     * The exit room record sends an empty bundle, and the max bet record sends the money amount
     * under click_max_bet_money.
     */
    public static String EVENT_CLICK_EXIT_ROOM = "click_exit_room";
    public static String EVENT_CLICK_MAX_BET = "click_max_bet";
    public static String EVENT_CLICK_MAX_BET_MONEY = "click_max_bet_money";
    /**
     * Purchased, PurchaseAmount and PurchaseCount are written through b by logPurchaser,
     * logPurchaseAmount and logPurchaseCount, and VideoCount by logTotalWatchVideoNumber.
     */
    public static String EVENT_USER_PROPERTIES_PURCHASED = "Purchased";
    public static String EVENT_USER_PROPERTIES_PURCHASE_AMOUNT = "PurchaseAmount";
    public static String EVENT_USER_PROPERTIES_PURCHASE_COUNT = "PurchaseCount";
    public static String EVENT_USER_PROPERTIES_WIN_NUMBER = "WinNumber";
    public static String EVENT_USER_PROPERTIES_LOSE_NUMBER = "LoseNumber";
    public static String EVENT_USER_PROPERTIES_WIN_RATE = "WinRate";
    public static String EVENT_USER_PROPERTIES_TOTAL_MATCH = "MatchNumber";
    public static String EVENT_USER_PROPERTIES_VIDEO_COUNT = "VideoCount";

    /**
     * Names for the purchase flow; the open, cancel and fail records put their main string under
     * the package key.
     */
    public static String EVENT_PURCHASE_OPEN = "purchase_open";
    public static String EVENT_PURCHASE_FAIL = "purchase_fail";
    public static String EVENT_PURCHASE_CANCEL = "purchase_cancel";
    public static String EVENT_PURCHASE_SUCCESS = "purchase_success";

    /**
     * logPurchase fills package, price, amount, where, amount_money and current_money;
     * logFailPurchase adds reason next to package.
     */
    public static String EVENT_PURCHASE_PARAM_PACKAGE = "package";
    public static String EVENT_PURCHASE_PARAM_PRICE = "price";
    public static String EVENT_PURCHASE_PARAM_AMOUNT = "amount";
    public static String EVENT_PURCHASE_PARAM_WHERE = "where";
    public static String EVENT_PURCHASE_PARAM_AMOUNT_MONEY = "amount_money";
    public static String EVENT_PURCHASE_PARAM_CURRENT_MONEY = "current_money";
    public static String EVENT_PURCHASE_PARAM_REASON = "reason";

    /**
     * The item shop record uses a dynamic key, item_id_ plus the item id, whose value is pack_
     * plus the pack amount.
     */
    public static String EVENT_PURCHASE_ITEM_IN_ITEM_SHOP = "purchase_item_in_item_shop";
    public static String EVENT_PURCHASE_ITEM_IN_ITEM_SHOP_ITEM_PACK_PREFIX = "pack_";
    public static String EVENT_PURCHASE_ITEM_IN_ITEM_SHOP_ITEM_ID_PREFIX = "item_id_";

    /**
     * All video reward claims go under claim_video_reward. Each carries one count key set to 1.0
     * and one item or amount key, so the count key marks which source sent it.
     */
    public static String EVENT_CLAIM_VIDEO_REWARD = "claim_video_reward";
    public static String EVENT_CLAIM_MASCOT_CHARACTER_VIDEO_REWARD_COUNT = "mascot_character_reward_count";
    public static String EVENT_CLAIM_MASCOT_CHARACTER_VIDEO_REWARD_ITEM_PREFIX = "mascot_character_reward_item_";
    public static String EVENT_CLAIM_ITEM_SHOP_VIDEO_REWARD_COUNT = "item_shop_reward_count";
    public static String EVENT_CLAIM_ITEM_SHOP_VIDEO_REWARD_ITEM_PREFIX = "item_shop_reward_item_";
    public static String EVENT_CLAIM_DOUBLE_MONEY_VIDEO_REWARD_COUNT = "double_money_count";
    public static String EVENT_CLAIM_DOUBLE_MONEY_VIDEO_REWARD_AMOUNT = "double_money_amount";

    /**
     * Mailbox claim keys: the id as given and the reward money as a double.
     */
    public static String EVENT_CLAIM_MAILBOX_REWARD = "claim_mail_box_reward";
    public static String EVENT_MAILBOX_PARAM_ID = "mailbox_id";
    public static String EVENT_MAILBOX_PARAM_REWARD_MONEY = "reward_money";

    /**
     * The item_id key holds item_id_ followed by the number, so item 4 gives item_id_4; the prefix
     * has the same text as the item shop one.
     */
    public static String EVENT_USE_INGAME_ITEM = "use_ingame_item";
    public static String EVENT_USE_INGAME_ITEM_ID_PREFIX = "item_id_";
    public static String EVENT_USE_INGAME_ITEM_ID = "item_id";

    /**
     * All three skin kinds go under purchase_skin, each with its own key, so one record holds
     * exactly one skin kind.
     */
    public static String EVENT_PURCHASE_SKIN = "purchase_skin";
    public static String EVENT_PURCHASE_CARD_FRONT_SKIN = "purchase_card_front_skin";
    public static String EVENT_PURCHASE_CARD_FRONT_SKIN_ID_PREFIX = "card_front_skin_";
    public static String EVENT_PURCHASE_CARD_BACK_SKIN = "purchase_card_back_skin";
    public static String EVENT_PURCHASE_CARD_BACK_SKIN_ID_PREFIX = "card_back_skin_";
    public static String EVENT_PURCHASE_UI_SKIN = "purchase_ui_skin";
    public static String EVENT_PURCHASE_UI_SKIN_ID_PREFIX = "ui_skin_";

    /**
     * logSkinsUseInGame may put zero, one, two or three of these keys into one record, depending
     * on which ids are non-negative.
     */
    public static String EVENT_USE_SKIN_IN_GAME = "use_skin_in_game";
    public static String EVENT_USE_CARD_FRONT_SKIN = "use_card_front_skin";
    public static String EVENT_USE_CARD_FRONT_SKIN_ID_PREFIX = "card_front_skin_";
    public static String EVENT_USE_CARD_BACK_SKIN = "use_card_back_skin";
    public static String EVENT_USE_CARD_BACK_SKIN_ID_PREFIX = "card_back_skin_";
    public static String EVENT_USE_UI_SKIN = "use_ui_skin";
    public static String EVENT_USE_UI_SKIN_ID_PREFIX = "ui_skin_";

    /**
     * logStartMatch and logStartSolitaireMatch both use start_match but fill different keys, and
     * the rule prefixes here repeat the text of the finish-match ones.
     */
    public static String EVENT_START_MATCH = "start_match";
    public static String EVENT_START_MATCH_RULE = "start_match_rule";
    public static String EVENT_START_MATCH_RULE_PREFIX = "draw_";
    public static String EVENT_START_MATCH_BET_ID = "start_match_bet_id";
    public static String EVENT_START_MATCH_BET = "start_match_bet";

    /**
     * Vegas start prefixes, picked by the isVegas and isCumulativeMode flags in the same way as
     * the finish-match prefixes.
     */
    public static String EVENT_START_VEGAS_MATCH_RULE_PREFIX = "vegas_draw_";
    public static String EVENT_START_VEGAS_CUMULATIVE_MATCH_RULE_PREFIX = "vegas_cumulative_draw_";

    /**
     * Picked by type in logClaimDailyReward: type 1 selects the normal name, 2 the event name, and
     * 3 the welcome-back name.
     */
    public static String EVENT_EVENT_DAILY_REWARD_CLAIM = "daily_reward_event_claim";
    public static String EVENT_WELCOME_BACK_DAILY_REWARD_CLAIM = "daily_reward_welcome_back_claim";
    public static String EVENT_NORMAL_DAILY_REWARD_CLAIM = "daily_reward_normal_claim";

    /**
     * The double key is used when isDouble is true, otherwise the normal key; the day value goes
     * under whichever key is chosen.
     */
    public static String EVENT_PARAM_DAILY_REWARD_CLAIM_NORMAL = "daily_reward_claim_normal";
    public static String EVENT_PARAM_DAILY_REWARD_CLAIM_DOUBLE = "daily_reward_claim_double";

    /**
     * Must run before the other log calls, except logReceiveLocalNotification, can have any
     * effect. Calling it again replaces both static fields with the new Activity and the instance
     * obtained from it.
     */
    public static void onCreate(final Activity _activity) {
        activity = _activity;
        firebaseAnalytics = FirebaseAnalytics.getInstance(_activity);
    }

    /**
     * Hands an empty bundle to a under the name click_exit_room.
     */
    public static void logClickExitRoom() {
        try {
            if (firebaseAnalytics != null) {
                Bundle params = new Bundle();
                firebaseAnalytics.a(EVENT_CLICK_EXIT_ROOM, params);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Always adds game. Type 0 sets action to Install and install_game to Install_ plus the id;
     * type 2 sets action to Play and play_game to Play_ plus the id. Any other type, including 1,
     * adds neither extra key, and action keeps its initial value. Example: gameId g7 with type 2
     * gives game g7, action Play and play_game Play_g7.
     */
    public static void logGameCenterAction(String gameId, int type) {
        try {
            if (firebaseAnalytics != null) {
                Bundle params = new Bundle();
                params.putString(EVENT_GAME_CENTER_PARAM_GAME, gameId);
                String action = "";
                if (type == 0) {
                    action = "Install";
                    params.putString(EVENT_GAME_CENTER_PARAM_INSTALL_GAME, "Install_" + gameId);
                } else if (type == 2) {
                    action = "Play";
                    params.putString(EVENT_GAME_CENTER_PARAM_PLAY_GAME, "Play_" + gameId);
                }
                // Action is written after the branch so that it carries whichever value the branch
                // chose.
                params.putString(EVENT_GAME_CENTER_PARAM_ACTION, action);

                firebaseAnalytics.a(EVENT_GAME_CENTER_ACTION, params);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The type is converted to its decimal string, so 12 is sent as the text 12 under the type key
     * rather than as an int.
     */
    public static void logAchievementAllCompleted(final int type) {
        try {
            if (firebaseAnalytics != null) {
                Bundle params = new Bundle();
                params.putString(EVENT_ACHIEVEMENT_TYPE, Integer.toString(type));
                firebaseAnalytics.a(EVENT_ACHIEVEMENT_ALL_COMPLETED, params);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends id alone and id joined with level. Example: id 5 and level 2 give id 5 and all 5_2, so
     * level is sent only as part of all.
     */
    public static void logAchievementCompleted(final int id, final int level) {
        try {
            if (firebaseAnalytics != null) {
                Bundle params = new Bundle();
                params.putString(EVENT_ACHIEVEMENT_ID, Integer.toString(id));
                params.putString(EVENT_ACHIEVEMENT_ALL, Integer.toString(id) + "_" + Integer.toString(level));
                firebaseAnalytics.a(EVENT_ACHIEVEMENT_COMPLETED, params);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same bundle shape as logAchievementCompleted, sent under the weekly challenge name.
     */
    public static void logWeeklyChallengeCompleted(final int id, final int level) {
        try {
            if (firebaseAnalytics != null) {
                Bundle params = new Bundle();
                params.putString(EVENT_ACHIEVEMENT_ID, Integer.toString(id));
                params.putString(EVENT_ACHIEVEMENT_ALL, Integer.toString(id) + "_" + Integer.toString(level));
                firebaseAnalytics.a(EVENT_WEEKLY_CHALLENGE_COMPLETED, params);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same bundle shape as logAchievementCompleted, sent under the daily challenge name.
     */
    public static void logDailyChallengeCompleted(final int id, final int level) {
        try {
            if (firebaseAnalytics != null) {
                Bundle params = new Bundle();
                params.putString(EVENT_ACHIEVEMENT_ID, Integer.toString(id));
                params.putString(EVENT_ACHIEVEMENT_ALL, Integer.toString(id) + "_" + Integer.toString(level));
                firebaseAnalytics.a(EVENT_DAILY_CHALLENGE_COMPLETED, params);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Puts the mediation name under the mediation key, which the video impression record shares.
     */
    public static void logInterstitialAdsImpression(final String mediationName) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_AD_MANAGER_INTERSTITIAL_MEDIATION_NAME, mediationName);
                firebaseAnalytics.a(EVENT_AD_MANAGER_INTERSTITIAL_IMPRESSION, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses the same mediation key text as the interstitial record; only the name differs.
     */
    public static void logVideoAdsImpression(final String mediationName) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_AD_MANAGER_VIDEO_MEDIATION_NAME, mediationName);
                firebaseAnalytics.a(EVENT_AD_MANAGER_VIDEO_IMPRESSION, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * An error code of 3 is stored as the string 3, while the four string arguments go in
     * unchanged.
     */
    public static void logAdsLoadFail(final String name, final int errorCode, final String errorMsg, final String cause, final String domain) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_AD_MANAGER_LOAD_FAIL_NAME, name);
                bundle.putString(EVENT_AD_MANAGER_LOAD_FAIL_ERROR_CODE, String.valueOf(errorCode));
                bundle.putString(EVENT_AD_MANAGER_LOAD_FAIL_ERROR_MSG, errorMsg);
                bundle.putString(EVENT_AD_MANAGER_LOAD_FAIL_CAUSE, cause);
                bundle.putString(EVENT_AD_MANAGER_LOAD_FAIL_DOMAIN, domain);
                firebaseAnalytics.a(EVENT_AD_MANAGER_LOAD_FAIL, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes five keys from exactly one prefix group chosen by the two flags; the three branches
     * cover every flag combination, and isCumulativeMode matters only when isVegas is true.
     * Example: drawMode 3, isVegas true, cumulative false and rewardMoney 50 give vegas_draw_3 1.0
     * and vegas_reward_money_draw_3 50.0, plus matching score, time and move keys. The float
     * arguments widen to double through putDouble.
     */
    public static void logFinishSolitaireMatch(int drawMode, boolean isVegas, boolean isCumulativeMode, float rewardMoney, float scorePercent, float timePercent, float movePercent) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                if (!isVegas) {
                    // The marker key always holds 1.0, and the mode is carried by the key name
                    // itself.
                    bundle.putDouble(EVENT_FINISH_MATCH_RULE_PREFIX + drawMode, 1d);
                    bundle.putDouble(EVENT_FINISH_MATCH_REWARD_MONEY_RULE_PREFIX + drawMode, rewardMoney);
                    bundle.putDouble(EVENT_FINISH_MATCH_SCORE_RULE_PREFIX + drawMode, scorePercent);
                    bundle.putDouble(EVENT_FINISH_MATCH_TIME_RULE_PREFIX + drawMode, timePercent);
                    bundle.putDouble(EVENT_FINISH_MATCH_MOVE_RULE_PREFIX + drawMode, movePercent);
                } else if (isVegas && !isCumulativeMode) {
                    bundle.putDouble(EVENT_FINISH_VEGAS_MATCH_RULE_PREFIX + drawMode, 1d);
                    bundle.putDouble(EVENT_FINISH_VEGAS_MATCH_REWARD_MONEY_RULE_PREFIX + drawMode, rewardMoney);
                    bundle.putDouble(EVENT_FINISH_VEGAS_MATCH_SCORE_RULE_PREFIX + drawMode, scorePercent);
                    bundle.putDouble(EVENT_FINISH_VEGAS_MATCH_TIME_RULE_PREFIX + drawMode, timePercent);
                    bundle.putDouble(EVENT_FINISH_VEGAS_MATCH_MOVE_RULE_PREFIX + drawMode, movePercent);
                } else if (isVegas && isCumulativeMode) {
                    bundle.putDouble(EVENT_FINISH_VEGAS_CUMULATIVE_MATCH_RULE_PREFIX + drawMode, 1d);
                    bundle.putDouble(EVENT_FINISH_VEGAS_CUMULATIVE_MATCH_REWARD_MONEY_RULE_PREFIX + drawMode, rewardMoney);
                    bundle.putDouble(EVENT_FINISH_VEGAS_CUMULATIVE_MATCH_SCORE_RULE_PREFIX + drawMode, scorePercent);
                    bundle.putDouble(EVENT_FINISH_VEGAS_CUMULATIVE_MATCH_TIME_RULE_PREFIX + drawMode, timePercent);
                    bundle.putDouble(EVENT_FINISH_VEGAS_CUMULATIVE_MATCH_MOVE_RULE_PREFIX + drawMode, movePercent);
                }
                // The name is finish_match for all three groups; only the keys differ.
                firebaseAnalytics.a(EVENT_FINISH_MATCH, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends two records in order: get_money_default with the money, scene id and value 1, then
     * select_content with GetMoney and Default. Both sends share one try, so an exception in the
     * first skips the second.
     */
    public static void logGetMoneyDefault(String sceneId, float money) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putFloat(EVENT_GET_MONEY_DEFAULT_MONEY, money);
                bundle.putString(EVENT_GET_MONEY_SCENE_ID, sceneId);
                // value is the constant 1 on every money-gain record.
                bundle.putInt("value", 1);
                firebaseAnalytics.a(EVENT_GET_MONEY_DEFAULT, bundle);

                Bundle selectContent = new Bundle();
                selectContent.putString("content_type", EVENT_SELECT_CONTENT_TYPE_GET_MONEY);
                selectContent.putString("item_id", EVENT_SELECT_CONTENT_TYPE_ITEM_ID_DEFAULT);
                firebaseAnalytics.a("select_content", selectContent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Works like logGetMoneyDefault but also sends old_money. logPurchaser is then called after
     * the try, so it runs even when this try fails, and it makes its own null check.
     */
    public static void logGetMoneyIAP(String sceneId, float oldMoney, float money) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putFloat(EVENT_GET_MONEY_IAP_MONEY, money);
                bundle.putFloat(EVENT_GET_MONEY_IAP_OLD_MONEY, oldMoney);
                bundle.putString(EVENT_GET_MONEY_SCENE_ID, sceneId);
                bundle.putInt("value", 1);
                firebaseAnalytics.a(EVENT_GET_MONEY_IAP, bundle);

                Bundle selectContent = new Bundle();
                selectContent.putString("content_type", EVENT_SELECT_CONTENT_TYPE_GET_MONEY);
                selectContent.putString("item_id", EVENT_SELECT_CONTENT_TYPE_ITEM_ID_IAP);
                firebaseAnalytics.a("select_content", selectContent);
            }
        } catch (Exception e) {
        }

        // Sits outside the try, so the Purchased property is attempted however the sends above
        // went.
        logPurchaser();
    }

    /**
     * watchVideoCount goes under video_order as an int. Example: a third video worth 100 gives
     * video_order 3 and get_money 100 as a float.
     */
    public static void logGetMoneyWatchVideo(String sceneId, int watchVideoCount, float money) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putFloat(EVENT_GET_MONEY_WATCH_VIDEO_MONEY_GETED, money);
                bundle.putInt(EVENT_GET_MONEY_WATCH_VIDEO_ORDER, watchVideoCount);
                bundle.putString(EVENT_GET_MONEY_SCENE_ID, sceneId);
                bundle.putInt("value", 1);
                firebaseAnalytics.a(EVENT_GET_MONEY_WATCH_VIDEO, bundle);

                Bundle selectContent = new Bundle();
                selectContent.putString("content_type", EVENT_SELECT_CONTENT_TYPE_GET_MONEY);
                selectContent.putString("item_id", EVENT_SELECT_CONTENT_TYPE_ITEM_ID_WATCH_VIDEO);
                firebaseAnalytics.a("select_content", selectContent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The day becomes text, so day 5 gives Day_5; the select_content record that follows uses
     * WelcomeBack.
     */
    public static void logGetMoneyWelcomeBack(String sceneId, int day, float money) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putFloat(EVENT_GET_MONEY_WELCOMEBACK_MONEY, money);
                bundle.putString(EVENT_GET_MONEY_WELCOMEBACK_DAY, "Day_" + day);
                bundle.putString(EVENT_GET_MONEY_SCENE_ID, sceneId);
                bundle.putInt("value", 1);
                firebaseAnalytics.a(EVENT_GET_MONEY_WELCOMEBACK, bundle);

                Bundle selectContent = new Bundle();
                selectContent.putString("content_type", EVENT_SELECT_CONTENT_TYPE_GET_MONEY);
                selectContent.putString("item_id", EVENT_SELECT_CONTENT_TYPE_ITEM_ID_WELCOME_BACK);
                firebaseAnalytics.a("select_content", selectContent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The open type is stored under a key with the same text as the name, open_app.
     */
    public static void logOpenApp(String openType) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_OPEN_APP, openType);
                firebaseAnalytics.a(EVENT_OPEN_APP, bundle);
            }
        } catch (Exception e) {
        }
    }

    // OPEN APP RATING
    public static void logOpenAppRating() {
        // Sends an empty bundle under open_app_rating.
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                firebaseAnalytics.a(EVENT_OPEN_APP_RATING, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends an empty bundle under open_iap.
     */
    public static void logOpenIAP() {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                firebaseAnalytics.a(EVENT_OPEN_IAP, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends an empty bundle under open_tutorial.
     */
    public static void logOpenTutorial() {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                firebaseAnalytics.a(EVENT_OPEN_TUTORIAL, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The from string goes under open_watch_video_state, while the name is open_watch_video.
     */
    public static void logOpenWatchVideo(String from) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_OPEN_WATCH_VIDEO_STATE, from);
                firebaseAnalytics.a(EVENT_OPEN_WATCH_VIDEO, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Passes VideoCount and the count as a decimal string to b, so 12 becomes the text 12.
     */
    public static void logTotalWatchVideoNumber(int count) {
        try {
            if (firebaseAnalytics != null)
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_VIDEO_COUNT, Integer.toString(count));
        } catch (Exception e) {
        }
    }

    /**
     * Passes nineteen key and string pairs to b in a fixed order: level, money and version, then
     * clear rate and average score, time and move for each of four modes. Floats widen to double
     * before Double.toString, so 3f gives 3.0 but 0.1f gives 0.10000000149011612, while ints use
     * Integer.toString. An exception part-way stops the remaining calls and leaves the earlier
     * ones already made.
     */
    public static void logUserProperties(final String version, final float level, final float money,
                                         final float classicD1ClearRate, final int classicD1AvgScore, final int classicD1AvgTime, final int classicD1AvgMove,
                                         final float classicD3ClearRate, final int classicD3AvgScore, final int classicD3AvgTime, final int classicD3AvgMove,
                                         final float vegasD1ClearRate, final int vegasD1AvgScore, final int vegasD1AvgTime, final int vegasD1AvgMove,
                                         final float vegasD3ClearRate, final int vegasD3AvgScore, final int vegasD3AvgTime, final int vegasD3AvgMove) {

        try {
            // do something only if Firebase initialized
            if (firebaseAnalytics != null) {
                // Level is a float widened to double before toString, so a whole level reads like
                // 7.0.
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_LEVEL, Double.toString(level));
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_MONEY, Double.toString(money));
                // Version is passed through exactly as given.
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_GAME_VERSION, version);
                // classic draw 1
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_CLASSIC_DRAW_1_CLEAR_RATE, Double.toString(classicD1ClearRate));
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_CLASSIC_DRAW_1_AVERAGE_SCORE, Integer.toString(classicD1AvgScore));
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_CLASSIC_DRAW_1_AVERAGE_TIME, Integer.toString(classicD1AvgTime));
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_CLASSIC_DRAW_1_AVERAGE_MOVE, Integer.toString(classicD1AvgMove));
                // classic draw 3
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_CLASSIC_DRAW_3_CLEAR_RATE, Double.toString(classicD3ClearRate));
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_CLASSIC_DRAW_3_AVERAGE_SCORE, Integer.toString(classicD3AvgScore));
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_CLASSIC_DRAW_3_AVERAGE_TIME, Integer.toString(classicD3AvgTime));
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_CLASSIC_DRAW_3_AVERAGE_MOVE, Integer.toString(classicD3AvgMove));
                // vegas draw 1
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_VEGAS_DRAW_1_CLEAR_RATE, Double.toString(vegasD1ClearRate));
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_VEGAS_DRAW_1_AVERAGE_SCORE, Integer.toString(vegasD1AvgScore));
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_VEGAS_DRAW_1_AVERAGE_TIME, Integer.toString(vegasD1AvgTime));
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_VEGAS_DRAW_1_AVERAGE_MOVE, Integer.toString(vegasD1AvgMove));
                // vegas draw 3
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_VEGAS_DRAW_3_CLEAR_RATE, Double.toString(vegasD3ClearRate));
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_VEGAS_DRAW_3_AVERAGE_SCORE, Integer.toString(vegasD3AvgScore));
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_VEGAS_DRAW_3_AVERAGE_TIME, Integer.toString(vegasD3AvgTime));
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_VEGAS_DRAW_3_AVERAGE_MOVE, Integer.toString(vegasD3AvgMove));
            }
        } catch (Exception e) {
        }
    }

    /**
     * popupId becomes Show_ plus the id under StateRatingPopup, so popupId 2 gives Show_2, next to
     * the condition string.
     */
    public static void logOpenRatingPopup(int popupId, String condition) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                String showId = "Show_" + popupId;
                bundle.putString(EVENT_RATING_POPUP_PARAM_STATE, showId);
                bundle.putString(EVENT_RATING_POPUP_PARAM_CONDITION, condition);
                firebaseAnalytics.a(EVENT_OPEN_RATING_POPUP, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Adds the star twice on top of state and condition: star 4 gives Star as int 4 and StarString
     * as Star_4.
     */
    public static void logClickStarPopup(int popupId, String condition, int star) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                String showId = "Show_" + popupId;
                bundle.putString(EVENT_RATING_POPUP_PARAM_STATE, showId);
                bundle.putString(EVENT_RATING_POPUP_PARAM_CONDITION, condition);
                bundle.putInt(EVENT_RATING_POPUP_PARAM_STAR, star);
                bundle.putString(EVENT_RATING_POPUP_PARAM_STAR_STRING, "Star_" + star);
                firebaseAnalytics.a(EVENT_STAR_RATING_POPUP, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the same bundle as logClickStarPopup, adds the button and place strings, and sends it
     * under click_rating.
     */
    public static void logClickButtonRatingPopup(int popupId, String condition, int star, String button, String place) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                String showId = "Show_" + popupId;
                bundle.putString(EVENT_RATING_POPUP_PARAM_STATE, showId);
                bundle.putString(EVENT_RATING_POPUP_PARAM_CONDITION, condition);
                bundle.putInt(EVENT_RATING_POPUP_PARAM_STAR, star);
                bundle.putString(EVENT_RATING_POPUP_PARAM_STAR_STRING, "Star_" + star);
                bundle.putString(EVENT_RATING_POPUP_PARAM_BUTTON, button);
                bundle.putString(EVENT_RATING_POPUP_PARAM_PLACE, place);
                firebaseAnalytics.a(EVENT_CLICK_BUTTON_RATING_POPUP, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same state and condition pair as logOpenRatingPopup, sent under show_inapp_review.
     */
    public static void logShowInAppReview(int popupId, String condition) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                String showId = "Show_" + popupId;
                bundle.putString(EVENT_RATING_POPUP_PARAM_STATE, showId);
                bundle.putString(EVENT_RATING_POPUP_PARAM_CONDITION, condition);
                firebaseAnalytics.a(EVENT_SHOW_INAPP_REVIEW, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same state and condition pair as logOpenRatingPopup, sent under show_inapp_review_completed.
     */
    public static void logShowInAppReviewCompleted(int popupId, String condition) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                String showId = "Show_" + popupId;
                bundle.putString(EVENT_RATING_POPUP_PARAM_STATE, showId);
                bundle.putString(EVENT_RATING_POPUP_PARAM_CONDITION, condition);
                firebaseAnalytics.a(EVENT_SHOW_INAPP_REVIEW_COMPLETED, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Step and level become prefixed text and value widens to double. Example: step 1, value 50,
     * watched true and level 4 give claim_time_bonus_step step_1, reward_level lv_4,
     * claim_time_bonus_value 50.0 and claim_time_bonus_watched_video_reward step_1. A
     * select_content record with GetMoney and TimeBonus follows in the same try.
     */
    public static void logClaimTimeBonus(int step, float value, boolean isWatchedVideoReward, int level) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_TIME_BONUS_STEP, EVENT_TIME_BONUS_STEP_PREFIX + step);
                bundle.putString(EVENT_TIME_BONUS_PARAM_LV, EVENT_TIME_BONUS_LV_PREFIX + level);
                bundle.putDouble(EVENT_TIME_BONUS_VALUE, value);
                // The watched key is present only when the flag is true, so its absence marks a
                // claim without the video.
                if (isWatchedVideoReward) {
                    bundle.putString(EVENT_TIME_BONUS_WATCHED_VIDEO_REWARD, EVENT_TIME_BONUS_STEP_PREFIX + step);
                }
                firebaseAnalytics.a(EVENT_TIME_BONUS, bundle);

                Bundle selectContent = new Bundle();
                selectContent.putString("content_type", EVENT_SELECT_CONTENT_TYPE_GET_MONEY);
                selectContent.putString("item_id", EVENT_SELECT_CONTENT_TYPE_ITEM_ID_TIME_BONUS);
                firebaseAnalytics.a("select_content", selectContent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Round and step are sent alone and joined, all as strings: round 2 and step 3 give round 2,
     * step 3 and round_step 2_3.
     */
    public static void logTimeBonusWatchVideoSkipWaiting(int round, int step) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_PARAM_TIME_BONUS_ROUND, round + "");
                bundle.putString(EVENT_PARAM_TIME_BONUS_STEP, step + "");
                bundle.putString(EVENT_PARAM_TIME_BONUS_ROUND_STEP, round + "_" + step);
                firebaseAnalytics.a(EVENT_TIME_BONUS_SKIP_WAITING, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same three keys as the skip-waiting record, sent under time_bonus_re_draw.
     */
    public static void logTimeBonusWatchVideoReDraw(int round, int step) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_PARAM_TIME_BONUS_ROUND, round + "");
                bundle.putString(EVENT_PARAM_TIME_BONUS_STEP, step + "");
                bundle.putString(EVENT_PARAM_TIME_BONUS_ROUND_STEP, round + "_" + step);
                firebaseAnalytics.a(EVENT_TIME_BONUS_RE_DRAW, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same three keys as the skip-waiting record, sent under time_bonus_claim.
     */
    public static void logTimeBonusClaim(int round, int step) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_PARAM_TIME_BONUS_ROUND, round + "");
                bundle.putString(EVENT_PARAM_TIME_BONUS_STEP, step + "");
                bundle.putString(EVENT_PARAM_TIME_BONUS_ROUND_STEP, round + "_" + step);
                firebaseAnalytics.a(EVENT_TIME_BONUS_CLAIM, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends only the round, converted to a string, under time_bonus_finish_round.
     */
    public static void logTimeBonusFinishRound(int round) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_PARAM_TIME_BONUS_ROUND, round + "");
                firebaseAnalytics.a(EVENT_TIME_BONUS_FINISH_ROUND, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The flag picks online or offline, so no other status value can be sent.
     */
    public static void logNetwork(boolean isOnline) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                String status = isOnline ? EVENT_NETWORK_ONLINE : EVENT_NETWORK_OFFLINE;
                bundle.putString(EVENT_NETWORK_STATUS, status);
                firebaseAnalytics.a(EVENT_NETWORK, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends an empty bundle under show_full_ads.
     */
    public static void logShowFullAds() {

        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                firebaseAnalytics.a(EVENT_SHOW_FULL_ADS, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The money amount widens to double under click_max_bet_money, and the name is click_max_bet.
     */
    public static void logClickMaxBet(float moneyInGame) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putDouble(EVENT_CLICK_MAX_BET_MONEY, moneyInGame);
                firebaseAnalytics.a(EVENT_CLICK_MAX_BET, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The price arrives as a string and is stored without parsing, and the currency code goes
     * under the amount key. amountMoney and currentMoney widen to double, and the name is
     * purchase_success.
     */
    public static void logPurchase(String productId, String value, String currencyCode, String where, float amountMoney, float currentMoney) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_PURCHASE_PARAM_PACKAGE, productId);
                bundle.putString(EVENT_PURCHASE_PARAM_PRICE, value);
                bundle.putString(EVENT_PURCHASE_PARAM_AMOUNT, currencyCode);

                bundle.putString(EVENT_PURCHASE_PARAM_WHERE, where);
                bundle.putDouble(EVENT_PURCHASE_PARAM_AMOUNT_MONEY, amountMoney);
                bundle.putDouble(EVENT_PURCHASE_PARAM_CURRENT_MONEY, currentMoney);

                firebaseAnalytics.a(EVENT_PURCHASE_SUCCESS, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The key is purchase_ui_skin and the value ui_skin_ plus the id, so 3 gives ui_skin_3; the
     * name is purchase_skin.
     */
    public static void logPurchaseUISkin(int skinId) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_PURCHASE_UI_SKIN, EVENT_PURCHASE_UI_SKIN_ID_PREFIX + skinId);
                firebaseAnalytics.a(EVENT_PURCHASE_SKIN, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The key is purchase_card_front_skin and the value card_front_skin_ plus the id, under the
     * shared purchase_skin name.
     */
    public static void logPurchaseCardFrontSkin(int skinId) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_PURCHASE_CARD_FRONT_SKIN, EVENT_PURCHASE_CARD_FRONT_SKIN_ID_PREFIX + skinId);
                firebaseAnalytics.a(EVENT_PURCHASE_SKIN, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The key is purchase_card_back_skin and the value card_back_skin_ plus the id, under the
     * shared purchase_skin name.
     */
    public static void logPurchaseCardBackSkin(int skinId) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_PURCHASE_CARD_BACK_SKIN, EVENT_PURCHASE_CARD_BACK_SKIN_ID_PREFIX + skinId);
                firebaseAnalytics.a(EVENT_PURCHASE_SKIN, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each skin id is added only when it is 0 or more, so a negative id leaves its key out; with
     * all three negative, the record still goes out with an empty bundle. Example: 2, -1 and 5
     * give use_card_front_skin card_front_skin_2 and use_ui_skin ui_skin_5.
     */
    public static void logSkinsUseInGame(int cardFrontSkinId, int cardBackSkinId, int uiSkinId) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                if (cardFrontSkinId >= 0) {
                    bundle.putString(EVENT_USE_CARD_FRONT_SKIN, EVENT_USE_CARD_FRONT_SKIN_ID_PREFIX + cardFrontSkinId);
                }
                if (cardBackSkinId >= 0) {
                    bundle.putString(EVENT_USE_CARD_BACK_SKIN, EVENT_USE_CARD_BACK_SKIN_ID_PREFIX + cardBackSkinId);
                }
                if (uiSkinId >= 0) {
                    bundle.putString(EVENT_USE_UI_SKIN, EVENT_USE_UI_SKIN_ID_PREFIX + uiSkinId);
                }
                firebaseAnalytics.a(EVENT_USE_SKIN_IN_GAME, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Rule and bet id go in as strings, and bet widens to double, all under start_match.
     */
    public static void logStartMatch(String rule, String betId, float bet) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_START_MATCH_RULE, rule);
                bundle.putString(EVENT_START_MATCH_BET_ID, betId);
                bundle.putDouble(EVENT_START_MATCH_BET, bet);
                firebaseAnalytics.a(EVENT_START_MATCH, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes one marker key of 1.0 named by prefix and draw mode, so drawMode 1 with isVegas false
     * gives draw_1. It shares the start_match name with logStartMatch but uses different keys.
     */
    public static void logStartSolitaireMatch(int drawMode, boolean isVegas, boolean isCumulativeMode) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                if (!isVegas) {
                    bundle.putDouble(EVENT_START_MATCH_RULE_PREFIX + drawMode, 1d);
                } else if (isVegas && !isCumulativeMode) {
                    bundle.putDouble(EVENT_START_VEGAS_MATCH_RULE_PREFIX + drawMode, 1d);
                } else if (isVegas && isCumulativeMode) {
                    bundle.putDouble(EVENT_START_VEGAS_CUMULATIVE_MATCH_RULE_PREFIX + drawMode, 1d);
                }
                firebaseAnalytics.a(EVENT_START_MATCH, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Item 4 is sent as item_id_4 under the item_id key.
     */
    public static void logUseIngameItem(int itemId) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_USE_INGAME_ITEM_ID, EVENT_USE_INGAME_ITEM_ID_PREFIX + itemId);
                firebaseAnalytics.a(EVENT_USE_INGAME_ITEM, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Passes PurchaseCount and the count as a decimal string to b.
     */
    public static void logPurchaseCount(int count) {
        try {
            if (firebaseAnalytics != null)
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_PURCHASE_COUNT, Integer.toString(count));
        } catch (Exception e) {
        }
    }

    /**
     * The float amount widens before Double.toString, so 4.99f is passed as 4.989999771118164.
     */
    public static void logPurchaseAmount(float amount) {
        try {
            if (firebaseAnalytics != null)
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_PURCHASE_AMOUNT, Double.toString(amount));
        } catch (Exception e) {
        }
    }

    /**
     * Always passes the text true for Purchased and has no path that sets false.
     */
    public static void logPurchaser() {
        try {
            if (firebaseAnalytics != null)
                firebaseAnalytics.b(EVENT_USER_PROPERTIES_PURCHASED, Boolean.toString(true));
        } catch (Exception e) {
        }
    }

    /**
     * Both key and value are built at call time: item 7 with pack 10 gives key item_id_7 and value
     * pack_10.0, because concatenating a float adds its decimal part.
     */
    public static void logPurchaseItemInItemShop(int itemId, float pack) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_PURCHASE_ITEM_IN_ITEM_SHOP_ITEM_ID_PREFIX + itemId, EVENT_PURCHASE_ITEM_IN_ITEM_SHOP_ITEM_PACK_PREFIX + pack);
                firebaseAnalytics.a(EVENT_PURCHASE_ITEM_IN_ITEM_SHOP, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The item key holds the pack as a double, and mascot_character_reward_count is always 1.0.
     * Example: item 2 with pack 3 gives mascot_character_reward_item_2 3.0.
     */
    public static void logClaimMascotCharacterVideoReward(int itemId, float pack) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putDouble(EVENT_CLAIM_MASCOT_CHARACTER_VIDEO_REWARD_ITEM_PREFIX + itemId, pack);
                bundle.putDouble(EVENT_CLAIM_MASCOT_CHARACTER_VIDEO_REWARD_COUNT, 1);
                firebaseAnalytics.a(EVENT_CLAIM_VIDEO_REWARD, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same shape as the mascot reward, using the item shop keys under the shared
     * claim_video_reward name.
     */
    public static void logClaimItemShopVideoReward(int itemId, float pack) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putDouble(EVENT_CLAIM_ITEM_SHOP_VIDEO_REWARD_ITEM_PREFIX + itemId, pack);
                bundle.putDouble(EVENT_CLAIM_ITEM_SHOP_VIDEO_REWARD_COUNT, 1);
                firebaseAnalytics.a(EVENT_CLAIM_VIDEO_REWARD, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends the amount plus a count of 1.0 under claim_video_reward.
     */
    public static void logClaimDoubleMoneyVideoReward(float value) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putDouble(EVENT_CLAIM_DOUBLE_MONEY_VIDEO_REWARD_AMOUNT, value);
                bundle.putDouble(EVENT_CLAIM_DOUBLE_MONEY_VIDEO_REWARD_COUNT, 1);
                firebaseAnalytics.a(EVENT_CLAIM_VIDEO_REWARD, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The where string is stored under the package key, with the name purchase_cancel.
     */
    public static void logCancelPurchase(String where) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_PURCHASE_PARAM_PACKAGE, where);
                firebaseAnalytics.a(EVENT_PURCHASE_CANCEL, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The product id goes under package and the error text under reason.
     */
    public static void logFailPurchase(String productId, String error) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_PURCHASE_PARAM_PACKAGE, productId);
                bundle.putString(EVENT_PURCHASE_PARAM_REASON, error);
                firebaseAnalytics.a(EVENT_PURCHASE_FAIL, bundle);
            }
        } catch (Exception e) {

        }
    }

    /**
     * The from string is stored under the package key, with the name purchase_open.
     */
    public static void logOpenPurchase(String from) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_PURCHASE_PARAM_PACKAGE, from);
                firebaseAnalytics.a(EVENT_PURCHASE_OPEN, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Neither checks nor uses the shared field; it obtains an instance from the given context on
     * each call, so it works before onCreate. The id becomes a decimal string.
     */
    public static void logReceiveLocalNotification(Context context, String contentId, int id) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(EVENT_RECEIVE_LOCAL_NOTIFICATION_PARAM_NAME, contentId);
            bundle.putString(EVENT_RECEIVE_LOCAL_NOTIFICATION_PARAM_ID, String.valueOf(id));

            // The instance is taken from the context here because firebaseAnalytics may still be
            // null at this point.
            FirebaseAnalytics fa = FirebaseAnalytics.getInstance(context);
            fa.a(EVENT_RECEIVE_LOCAL_NOTIFICATION, bundle);
        } catch (Exception e) {
        }
    }

    /**
     * manualAppLaunch is stored as a decimal string under the id key, next to the content id under
     * name.
     */
    public static void logOpenLocalNotification(String contentId, int manualAppLaunch) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_OPEN_LOCAL_NOTIFICATION_PARAM_NAME, contentId);
                bundle.putString(EVENT_OPEN_LOCAL_NOTIFICATION_PARAM_ID, String.valueOf(manualAppLaunch));
                firebaseAnalytics.a(EVENT_OPEN_LOCAL_NOTIFICATION, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The mailbox id goes in as given, and the reward widens to double.
     */
    public static void logClaimMailboxReward(String mailboxId, float rewardMoney) {
        try {
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(EVENT_MAILBOX_PARAM_ID, mailboxId);
                bundle.putDouble(EVENT_MAILBOX_PARAM_REWARD_MONEY, rewardMoney);
                firebaseAnalytics.a(EVENT_CLAIM_MAILBOX_REWARD, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The outer check skips type 0 or below, and the early return skips any type above 3, so only
     * types 1, 2 and 3 send. Example: type 2, day 4 and isDouble true give
     * daily_reward_claim_double 4 under daily_reward_event_claim.
     */
    public static void logClaimDailyReward(int type, int day, boolean isDouble) {
        try {
            if (firebaseAnalytics != null && type > 0) {
                Bundle bundle = new Bundle();
                String dayPrefix = isDouble ? EVENT_PARAM_DAILY_REWARD_CLAIM_DOUBLE : EVENT_PARAM_DAILY_REWARD_CLAIM_NORMAL;
                // The day is turned into a string by concatenation before the type is checked.
                bundle.putString(dayPrefix, day + "");
                String eventName = "";
                if (type == 1) {
                    eventName = EVENT_NORMAL_DAILY_REWARD_CLAIM;
                } else if (type == 2) {
                    eventName = EVENT_EVENT_DAILY_REWARD_CLAIM;
                } else if (type == 3) {
                    eventName = EVENT_WELCOME_BACK_DAILY_REWARD_CLAIM;
                } else {
                    // Returns before the send and drops the bundle that was already filled.
                    return;
                }
                firebaseAnalytics.a(eventName, bundle);
            }
        } catch (Exception e) {
        }
    }
}
