/*
 * Launches AppActivity, calls the static analytics log methods, and compares what reached the
 * FirebaseAnalytics log tag with the expected events. Each test checks how arguments become event
 * names, parameter keys and values: flags pick key prefixes, ids are joined into text such as
 * 12_2, and numbers passed as floats print with a decimal point. sent() sorts each event's
 * parameters, so only its keys and values matter, not the order a call put them in. User
 * properties are logged one per entry, so their list order is the call order.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.FirebaseAnalyticsController.*;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAnalyticsControllerTest {

    /**
     * The three solitaire arguments, draw count, vegas and cumulative, choose the rule key:
     * (1,false,false) gives draw_1, (3,true,false) vegas_draw_3 and (1,true,true)
     * vegas_cumulative_draw_1. A finish sends the rule key as 1.0. It also sends reward money,
     * score, time and move, in that argument order, each with the measure put between the mode
     * prefix and draw_N, e.g. vegas_cumulative_move_draw_3.
     */
    @Test
    public void matchEventsCarryTheRuleInTheirKeys() {
        launch();

        // Rule, bet id and bet go to start_match_rule, start_match_bet_id and start_match_bet.
        logStartMatch("classic", "bet_2", 500f);
        logStartSolitaireMatch(1, false, false);
        logStartSolitaireMatch(3, true, false);
        logStartSolitaireMatch(1, true, true);
        logFinishSolitaireMatch(3, false, false, 100f, 0.5f, 0.25f, 0.75f);
        logFinishSolitaireMatch(1, true, false, 100f, 0.5f, 0.25f, 0.75f);
        logFinishSolitaireMatch(3, true, true, 100f, 0.5f, 0.25f, 0.75f);
        logClickExitRoom();
        logClickMaxBet(250f);
        // The item number gets the item_id_ prefix, so 9 is sent as item_id_9.
        logUseIngameItem(9);

        assertEquals(List.of(
                "event start_match start_match_bet=500.0 start_match_bet_id=bet_2 start_match_rule=classic",
                "event start_match draw_1=1.0",
                "event start_match vegas_draw_3=1.0",
                "event start_match vegas_cumulative_draw_1=1.0",
                "event finish_match draw_3=1.0 move_draw_3=0.75 reward_money_draw_3=100.0 score_draw_3=0.5 time_draw_3=0.25",
                "event finish_match vegas_draw_1=1.0 vegas_move_draw_1=0.75 vegas_reward_money_draw_1=100.0"
                        + " vegas_score_draw_1=0.5 vegas_time_draw_1=0.25",
                "event finish_match vegas_cumulative_draw_3=1.0 vegas_cumulative_move_draw_3=0.75"
                        + " vegas_cumulative_reward_money_draw_3=100.0 vegas_cumulative_score_draw_3=0.5"
                        + " vegas_cumulative_time_draw_3=0.25",
                "event click_exit_room",
                "event click_max_bet click_max_bet_money=250.0",
                "event use_ingame_item item_id=item_id_9"), sent());
    }

    /**
     * Every money grant is followed by a select_content event whose item_id names the grant kind.
     * The IAP grant then also sets Purchased=true.
     */
    @Test
    public void eachMoneyGrantIsAlsoASelectContent() {
        launch();

        logGetMoneyDefault("lobby", 100f);
        // Scene, old money, then granted money: 50 becomes old_money and 1000 get_money.
        logGetMoneyIAP("shop", 50f, 1000f);
        logGetMoneyWatchVideo("lobby", 3, 200f);
        // The day number 2 is sent as Day_2.
        logGetMoneyWelcomeBack("lobby", 2, 300f);
        // Step 2 is sent as step_2, and with the flag true it also fills
        // claim_time_bonus_watched_video_reward; level 5 is sent as lv_5.
        logClaimTimeBonus(2, 40f, true, 5);

        assertEquals(List.of(
                "event get_money_default get_money=100.0 scene_id=lobby value=1",
                "event select_content content_type=GetMoney item_id=Default",
                "event get_money_iap get_money=1000.0 old_money=50.0 scene_id=shop value=1",
                "event select_content content_type=GetMoney item_id=IAP",
                "user property Purchased=true",
                "event get_money_watch_video get_money=200.0 scene_id=lobby value=1 video_order=3",
                "event select_content content_type=GetMoney item_id=WatchVideo",
                "event get_money_welcomeback day=Day_2 get_money=300.0 scene_id=lobby value=1",
                "event select_content content_type=GetMoney item_id=WelcomeBack",
                "event claim_time_bonus claim_time_bonus_step=step_2 claim_time_bonus_value=40.0"
                        + " claim_time_bonus_watched_video_reward=step_2 reward_level=lv_5",
                "event select_content content_type=GetMoney item_id=TimeBonus"), sent());
    }

    /**
     * Round and step are also joined as round_step, so (1,4) adds 1_4.
     */
    @Test
    public void rewardClaimsNameWhatWasClaimed() {
        launch();

        logTimeBonusWatchVideoSkipWaiting(1, 4);
        logTimeBonusWatchVideoReDraw(1, 5);
        logTimeBonusClaim(2, 1);
        logTimeBonusFinishRound(2);
        // Video reward claims send a count of 1.0 beside the amount: item 2 with 3 becomes
        // mascot_character_reward_item_2=3.0.
        logClaimMascotCharacterVideoReward(2, 3f);
        logClaimItemShopVideoReward(7, 1f);
        logClaimDoubleMoneyVideoReward(500f);
        logClaimMailboxReward("mail_8", 150f);
        // The first argument picks the event (1 normal, 2 event, 3 welcome back). The boolean
        // picks double or normal as the key, and the second argument is its value.
        logClaimDailyReward(1, 4, true);
        logClaimDailyReward(2, 5, false);
        logClaimDailyReward(3, 6, true);
        // Types 0 and 4 are outside 1 to 3, and the expected list holds no event for them.
        logClaimDailyReward(0, 1, false);
        logClaimDailyReward(4, 1, false);

        assertEquals(List.of(
                "event time_bonus_skip_waiting round=1 round_step=1_4 step=4",
                "event time_bonus_re_draw round=1 round_step=1_5 step=5",
                "event time_bonus_claim round=2 round_step=2_1 step=1",
                "event time_bonus_finish_round round=2",
                "event claim_video_reward mascot_character_reward_count=1.0 mascot_character_reward_item_2=3.0",
                "event claim_video_reward item_shop_reward_count=1.0 item_shop_reward_item_7=1.0",
                "event claim_video_reward double_money_amount=500.0 double_money_count=1.0",
                "event claim_mail_box_reward mailbox_id=mail_8 reward_money=150.0",
                "event daily_reward_normal_claim daily_reward_claim_double=4",
                "event daily_reward_event_claim daily_reward_claim_normal=5",
                "event daily_reward_welcome_back_claim daily_reward_claim_double=6"), sent());
    }

    /**
     * Id and level are sent as id and joined as all, so (12,2) gives all=12_2 id=12. The
     * all-completed event sends its argument as type.
     */
    @Test
    public void achievementsJoinIdAndLevel() {
        launch();

        logAchievementAllCompleted(2);
        logAchievementCompleted(12, 2);
        logWeeklyChallengeCompleted(3, 1);
        logDailyChallengeCompleted(4, 5);

        assertEquals(List.of(
                "event achievement_all_completed type=2",
                "event achievement_completed all=12_2 id=12",
                "event achievement_weekly_completed all=3_1 id=3",
                "event achievement_daily_completed all=4_5 id=4"), sent());
    }

    @Test
    public void shopEventsNameThePackAndTheSkins() {
        launch();

        logOpenIAP();
        logOpenPurchase("lobby");
        logCancelPurchase("coins_1");
        logFailPurchase("coins_1", "declined");
        // Arguments map to package, price, amount (here the currency code USD), where,
        // amount_money and current_money.
        logPurchase("coins_1", "0.99", "USD", "lobby", 1000f, 1500f);
        logPurchaseUISkin(4);
        logPurchaseCardFrontSkin(5);
        logPurchaseCardBackSkin(6);
        // A -1 argument leaves its key out: the second one adds nothing here, and three -1s send
        // the bare event.
        logSkinsUseInGame(1, -1, 3);
        logSkinsUseInGame(-1, -1, -1);
        // Item 7 and count 3 become item_id_7=pack_3.0, the float count printed with its decimal
        // point.
        logPurchaseItemInItemShop(7, 3f);

        assertEquals(List.of(
                "event open_iap",
                "event purchase_open package=lobby",
                "event purchase_cancel package=coins_1",
                "event purchase_fail package=coins_1 reason=declined",
                "event purchase_success amount=USD amount_money=1000.0 current_money=1500.0 package=coins_1"
                        + " price=0.99 where=lobby",
                "event purchase_skin purchase_ui_skin=ui_skin_4",
                "event purchase_skin purchase_card_front_skin=card_front_skin_5",
                "event purchase_skin purchase_card_back_skin=card_back_skin_6",
                "event use_skin_in_game use_card_front_skin=card_front_skin_1 use_ui_skin=ui_skin_3",
                "event use_skin_in_game",
                "event purchase_item_in_item_shop item_id_7=pack_3.0"), sent());
    }

    @Test
    public void appAndScreenEvents() {
        launch();

        logOpenApp("icon");
        logOpenAppRating();
        logOpenTutorial();
        logOpenWatchVideo("shop");
        // true is sent as online and false as offline.
        logNetwork(true);
        logNetwork(false);
        // Action 0 is Install and 2 is Play, each also joined with the game under install_game or
        // play_game. Action 1 sends an empty action and no joined key.
        logGameCenterAction("spider", 0);
        logGameCenterAction("spider", 2);
        logGameCenterAction("spider", 1);
        logShowFullAds();

        assertEquals(List.of(
                "event open_app open_app=icon",
                "event open_app_rating",
                "event open_tutorial",
                "event open_watch_video open_watch_video_state=shop",
                "event network status=online",
                "event network status=offline",
                "event game_center_action action=Install game=spider install_game=Install_spider",
                "event game_center_action action=Play game=spider play_game=Play_spider",
                "event game_center_action action= game=spider",
                "event show_full_ads"), sent());
    }

    /**
     * The popup count 3 is sent as Show_3, and the star 4 both as Star and as StarString Star_4.
     */
    @Test
    public void ratingEventsCarryTheShownPopup() {
        launch();

        logOpenRatingPopup(3, "win");
        logClickStarPopup(3, "win", 4);
        logClickButtonRatingPopup(3, "win", 4, "rate", "lobby");
        logShowInAppReview(3, "win");
        logShowInAppReviewCompleted(3, "win");

        assertEquals(List.of(
                "event show_rating Condition=win StateRatingPopup=Show_3",
                "event rate_star Condition=win Star=4 StarString=Star_4 StateRatingPopup=Show_3",
                "event click_rating Button=rate Condition=win Place=lobby Star=4 StarString=Star_4"
                        + " StateRatingPopup=Show_3",
                "event show_inapp_review Condition=win StateRatingPopup=Show_3",
                "event show_inapp_review_completed Condition=win StateRatingPopup=Show_3"), sent());
    }

    @Test
    public void adEventsNameTheMediation() {
        launch();

        // Impressions send the mediation; the load failure maps name, errorCode, errorMsg, cause
        // and domain in argument order.
        logInterstitialAdsImpression("admob");
        logVideoAdsImpression("unity");
        logAdsLoadFail("video", 3, "no_fill", "timeout", "ads");

        assertEquals(List.of(
                "event ad_manager_interstitial_impression mediation=admob",
                "event ad_manager_video_impression mediation=unity",
                "event ad_load_fail cause=timeout domain=ads errorCode=3 errorMsg=no_fill name=video"), sent());
    }

    @Test
    public void userPropertiesAreSetAsText() {
        launch();

        // After version, level and money come four groups of clear rate, average score, time and
        // move: classic draw 1, classic draw 3, vegas draw 1, vegas draw 3. Level and Money are
        // set before GameVersion; float rates print as 0.5 and int averages as 1.
        logUserProperties("1.2.0", 5f, 2500f, 0.5f, 1, 2, 3, 0.25f, 4, 5, 6, 0.75f, 7, 8, 9, 1f, 10, 11, 12);
        logTotalWatchVideoNumber(15);
        logPurchaseCount(2);
        logPurchaseAmount(1.5f);
        // logPurchaser sets Purchased=true, the same property an IAP money grant sets.
        logPurchaser();

        assertEquals(List.of(
                "user property Level=5.0", "user property Money=2500.0", "user property GameVersion=1.2.0",
                "user property ClassicDraw1ClearRate=0.5", "user property ClassicDraw1AverageScore=1",
                "user property ClassicDraw1AverageTime=2", "user property ClassicDraw1AverageMove=3",
                "user property ClassicDraw3ClearRate=0.25", "user property ClassicDraw3AverageScore=4",
                "user property ClassicDraw3AverageTime=5", "user property ClassicDraw3AverageMove=6",
                "user property VegasDraw1ClearRate=0.75", "user property VegasDraw1AverageScore=7",
                "user property VegasDraw1AverageTime=8", "user property VegasDraw1AverageMove=9",
                "user property VegasDraw3ClearRate=1.0", "user property VegasDraw3AverageScore=10",
                "user property VegasDraw3AverageTime=11", "user property VegasDraw3AverageMove=12",
                "user property VideoCount=15", "user property PurchaseCount=2",
                "user property PurchaseAmount=1.5", "user property Purchased=true"), sent());
    }

    /**
     * Before launch the open-notification event sends nothing, while the received one, given a
     * context, is sent. After launch the open event goes through.
     */
    @Test
    public void onlyTheReceivedNotificationIsSentBeforeOnCreate() {
        firebaseAnalytics = null; // as when the game starts

        logOpenLocalNotification("daily", 1);
        logReceiveLocalNotification(RuntimeEnvironment.getApplication(), "daily", 7);
        launch();
        logOpenLocalNotification("daily", 1);

        assertEquals(List.of(
                "event receive_local_notification id=7 name=daily",
                "event open_local_notification id=1 name=daily"), sent());
    }

    private static void launch() {
        // Runs AppActivity.onCreate, after which the log methods send.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** What analytics was sent, each event with its parameters in key order. */
    private static List<String> sent() {
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // Splits on spaces, so keys and values must hold none.
            String[] words = item.msg.split(" ");
            // The first two words (event and its name, or user property) stay in place and the
            // rest are sorted: start_match_bet=500.0 sorts before start_match_bet_id because =
            // comes before _.
            Arrays.sort(words, 2, words.length);
            sent.add(String.join(" ", words));
        }
        return sent;
    }
}
