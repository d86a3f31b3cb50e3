/*
 * Turns raw libGDX touch polling into button handling for each screen. gameCtrl samples pointers 0
 * and 1 on each call and turns state changes into press, move and release events. pointerPressed,
 * pointerMove and pointerReleased then switch on gameStatus and pass each event either to a
 * handler in this class or to the role, guanka, shop, winAndLose or gyt objects. Handlers hit-test
 * the touch against tables of rectangles through GameFunction.getPoint and keep the highlighted
 * index in the shared pointMenu. On release they change screens with setST_2, toggle sound or post
 * messages to MainActivity's handler. pointMenu is reset to -1 after each release, and the value
 * 100 marks a press whose release and drags must be ignored.
 */
package com.me.haopu;

import android.os.Message;

import com.badlogic.gdx.Gdx;
import com.me.juji2_Me_MM.MainActivity;
import com.me.kbz.GameFunction;

public class point extends MyGameCanvas {
    static boolean isMissionToLeft = false, isMissionToRight = false;
    int MissionTouchX, MissionX2;
    /**
     * Twenty-three rectangles given as x, y, width, height. The first sixteen form a four-by-four
     * grid, with columns near x 40, 147, 257, 361 and rows near y 184, 293, 407, 513. Entries 16
     * and 17 are narrow strips at the left and right edges. Entries 18 to 22 repeat entries 0, 1,
     * 2, 10 and 11 of the shop tables below.
     */
    int[][] GUANKAPOINT = new int[][]{

            {40, 184, 82, 80},
            {147, 186, 82, 77},
            {257, 182, 79, 83},
            {361, 183, 84, 84},
            {44, 293, 77, 81},
            {148, 293, 81, 84},
            {254, 295, 82, 82},
            {359, 292, 84, 82},
            {39, 407, 86, 78},
            {148, 405, 82, 79},
            {255, 405, 84, 80},
            {359, 404, 88, 80},
            {40, 513, 84, 80},
            {146, 514, 84, 87},
            {254, 512, 83, 85},
            {360, 514, 85, 83},
            {1, 347, 45, 84},
            {436, 346, 45, 86},
            {103, 40, 62, 56},
            {370, 5, 107, 93},
            {426, 97, 54, 54},
            {114, 705, 281, 72},
            {1, 684, 102, 114},

    };

    /**
     * Only the 140x140 square in the top-left corner is a button; the hit result is kept in
     * pointMenu so it can be shown as pressed.
     */
    void pointerPressed_ABOUT(int x, int y) {
        pointMenu = GameFunction.getPoint(new int[][]{
                {0, 0, 140, 140},
        }, x, y);
    }

    private void pointerReleased_ABOUT(int x, int y) {
        pointMenu = -1;
        // The hit test is repeated at the release point, so a finger that slides off the button
        // before lifting does not trigger it; a hit returns to screen 2.
        int ST = GameFunction.getPoint(new int[][]{
                {0, 0, 140, 140},
        }, x, y);
        switch (ST) {
            case 0:
                setST_2((byte) 2);
                break;
        }
    }

    //点起了帮助界面
    void pointerPressed_HELP(int x, int y) {
        // Index 0 is the back corner; 1 and 2 are the narrow strips at the left and right edges,
        // used to page through the help pages.
        pointMenu = GameFunction.getPoint(new int[][]{
                {0, 0, 140, 140},
                {1, 212, 46, 66},
                {758, 212, 43, 70},
        }, x, y);
    }

    //松开了帮助界面
    private void pointerReleased_HELP(int x, int y) {
        pointMenu = -1;
        int ST = GameFunction.getPoint(new int[][]{
                {0, 0, 140, 140},
                {1, 212, 46, 66},
                {758, 212, 43, 70},
        }, x, y);
        switch (ST) {
            case 0:
                // The same handler serves screens 5 and 45, so back returns to screen 2 from 5 and
                // to screen 3 from 45, which the mid menu opens with setST_2(45).
                if (gameStatus == 5)
                    setST_2((byte) 2);
                else
                    setST_2((byte) 3);
                break;
            case 1:
                // buNum cycles through 0..3 in both directions: from 0 the left strip wraps to 3,
                // and from 3 the right strip wraps to 0. A value already below 0 also resets to 3.
                if (buNum <= 0)
                    buNum = 3;
                else
                    buNum--;
                break;
            case 2:
                if (buNum >= 3)
                    buNum = 0;
                else
                    buNum++;
                break;
        }
    }

    private void pointerMove_HELP(int x, int y) {
    }

    //点起了菜单界面
    private void pointerPressed_MENU(int x, int y) {
        // Everything on this screen happens on press, since its release handler is empty. A
        // negative menuIndex disables the screen.
        if (menuIndex >= 0) {
            // Entries 0 to 3 are side buttons, 4 is the corner sound toggle, 5 is a lower-right
            // button and 6 is the whole 800x480 screen.
            pointMenu = GameFunction.getPoint(new int[][]{
                    {656, 143, 140, 43},
                    {707, 205, 91, 44},
                    {712, 261, 88, 49},
                    {656, 322, 144, 51},
                    {735, 5, 62, 50},
                    {689, 405, 103, 66},
                    {0, 0, 800, 480}
            }, x, y);

            // While menuIndex is 0, every result below 6 is dropped, so only a full-screen hit
            // (case 6) can act: it switches menuIndex to 1 and pauses. The buttons answer only
            // after that.
            if (menuIndex == 0)
                if (pointMenu < 6)
                    pointMenu = -1;

            switch (pointMenu) {
                case 0:
                case 1:
                case 2:
                case 3:
                    // Indices 0..3 double as shouhuiIndex, so the button order in the table must
                    // match the order of menu_num; that entry is set to 2 and the game is paused.
                    shouhuiIndex = pointMenu;
                    menu_num[shouhuiIndex] = 2;
                    is_GamePause = true;
                    break;
                // Music and sound effects are switched together, and turning them on restarts
                // music track 0.
                case 4:
                    if (is_music) {// 关音乐
                        is_music = false;
                        is_sound = false;
                        sound.closeAllSoundAndMusic();
                    } else {// 开音乐
                        is_music = true;
                        is_sound = true;
                        sound.playMusic(0);
                    }
                    break;
                case 6:
                    menuIndex = 1;
                    is_GamePause = true;
                    break;
            }
        }
    }

    //松开了菜单界面
    private void pointerReleased_MENU(int x, int y) {

    }

    //点起了主中菜单界面
    void pointerPressed_MIDMENU(int x, int y) {
        // Index 0 is the sound toggle and 1 to 4 are the four stacked menu buttons; the release
        // handler uses the same table in the same order.
        pointMenu = GameFunction.getPoint(new int[][]{
                {473, 81, 71, 68},
                {303, 174, 168, 41},
                {303, 226, 177, 43},
                {302, 278, 174, 42},
                {302, 330, 175, 43},
        }, x, y);

    }

    //松开了主中菜单界面
    void pointerReleased_MIDMENU(int x, int y) {
        int ST = GameFunction.getPoint(new int[][]{
                {473, 81, 71, 68},
                {303, 174, 168, 41},
                {303, 226, 177, 43},
                {302, 278, 174, 42},
                {302, 330, 175, 43},
        }, x, y);
        switch (ST) {
            case 0:
                // Unlike the menu screen, turning sound back on here sets muisctype to 1 and goes
                // through engine.playSound instead of sound.playMusic.
                if (is_music) {// 关音乐
                    is_music = false;
                    is_sound = false;
                    sound.closeAllSoundAndMusic();
                } else {// 开音乐
                    is_music = true;
                    is_sound = true;
                    muisctype = 1;
                    engine.playSound();
                }
                break;
            case 1:
                setST_2(gamelastStatus);//回停止的状态
                break;
            case 2:
                setST_2((byte) 1);
                break;
            case 3:
                setST_2((byte) 45);
                break;
            case 4:
                // The last button is handled outside the game loop. A Message with what 10 is
                // posted to MainActivity's Android Handler, which processes it on the thread that
                // owns that handler.
                Message message = new Message();
                message.what = 10;
                MainActivity.instance.handler.sendMessage(message);
                break;
        }
    }

    private void pointerPressed_SHOP(int x, int y) {
        PressedPush = GameFunction.getPoint(new int[][]{
                {103, 40, 62, 56},
                {370, 5, 107, 93},
                {426, 97, 54, 54},
                {15, 486, 70, 72},
                {89, 485, 70, 73},
                {165, 485, 75, 73},
                {245, 484, 72, 75},
                {320, 485, 72, 72},
                {395, 487, 71, 69},
                {270, 584, 196, 62},
                {114, 705, 281, 72},
                {1, 684, 102, 114}

        }, x, y);
        // Index 11 and the six slots 3..8 never stay pressed, which leaves only 0, 1, 2, 9 and 10
        // as PressedPush values. For example, a touch on the slot at 165,485 gives 5 and is
        // cleared to -1.
        if (PressedPush == 11)
            PressedPush = -1;
        if (PressedPush > 2 && PressedPush < 9)
            PressedPush = -1;

    }

    private void pointerReleased_SHOP(int x, int y) {
        GameFunction.getPoint(new int[][]{
                {103, 40, 62, 56},
                {370, 5, 107, 93},
                {426, 97, 54, 54},
                {15, 486, 70, 72},
                {89, 485, 70, 73},
                {165, 485, 75, 73},
                {245, 484, 72, 75},
                {320, 485, 72, 72},
                {395, 487, 71, 69},
                {270, 584, 196, 62},
                {114, 705, 281, 72},
                {1, 684, 102, 114}

        }, x, y);
    }

    //点起了选关界面
    private void pointerPressed_GUANKA(int x, int y) {
        // Seven regions: the top-centre back area, then six 220x180 cells laid out two per row
        // over three rows and numbered row by row.
        pointMenu = GameFunction.getPoint(new int[][]{
                {320, 0, 160, 120},
                {10, 160, 220, 180},
                {250, 160, 220, 180},
                {10, 360, 220, 180},
                {250, 360, 220, 180},
                {10, 560, 220, 180},
                {250, 560, 220, 180},

        }, x, y);
    }

    //松开了选关界面
    private void pointerReleased_GUANKA(int x, int y) {
        // This table lists the left column before the right one, so cell indices here do not match
        // the press table. Only index 0, the same in both, has an action.
        int ST = GameFunction.getPoint(new int[][]{
                {320, 0, 160, 120},
                {10, 160, 220, 180},
                {10, 360, 220, 180},
                {10, 560, 220, 180},
                {250, 160, 220, 180},
                {250, 360, 220, 180},
                {250, 560, 220, 180},

        }, x, y);
        pointMenu = -1;
        switch (ST) {
            case 0:
                setST_2((byte) 2);//返回菜单
                break;

        }
    }

    //点起了Pre界面
    private void pointerPressed_PrePlay(int x, int y) {
        // Index 0 is the top back area, 1 is the start button and 2 is a bottom-left button that
        // has no release action.
        pointMenu = GameFunction.getPoint(new int[][]{
                {330, 0, 140, 100},
                {130, 660, 220, 120},
                {5, 670, 110, 100}

        }, x, y);
    }

    //松开了Pre界面
    private void pointerReleased_PrePlay(int x, int y) {
        pointMenu = -1;
        int ST = GameFunction.getPoint(new int[][]{
                {330, 0, 140, 100},
                {130, 660, 220, 120},//开始游戏
                {5, 670, 110, 100}

        }, x, y);
        switch (ST) {
            case 0:
                setST_2((byte) 12);//回选关界面
                break;
            case 1:
                setST_2((byte) 1);//开始游戏
                break;
        }
    }

    //松开了升级界面
    private void pointerReleased_SHENGJI(int x, int y) {

        // A single button. Only release is handled, so the index lands in PressedPush, and a hit
        // goes to screen 12.
        PressedPush = GameFunction.getPoint(new int[][]{
                {124, 648, 252, 85},

        }, x, y);
        switch (PressedPush) {
            case 0:
                setST_2((byte) 12);//回选关界面
                break;


        }
    }

    //松开了主菜单界面
    private void pointerReleased_MENUBUTTON(int x, int y) {
        // Index 0 returns to lastStatus and 1 goes to screen 2. Index 2 flips both sound flags and
        // passes the new state to playOrStop_sound.
        PressedPush = GameFunction.getPoint(new int[][]{
                {111, 259, 286, 81},
                {110, 386, 284, 79},
                {258, 520, 87, 56},
        }, x, y);
        switch (PressedPush) {
            case 0:
                setST_2(lastStatus);//回中间界面
                break;
            case 1:
                setST_2((byte) 2);

                break;
            case 2:
                if (is_music) {// 关音乐
                    is_music = false;
                    is_sound = false;
                    playOrStop_sound(is_music);
                } else {// 开音乐
                    is_music = true;
                    is_sound = true;
                    playOrStop_sound(is_music);
                }
                break;

        }
    }

    public void pointerPressed_SETUP(int x, int y) {
    }

    public void pointerReleased_SETUP(int x, int y) {
    }

    // 开关声音
    private void playOrStop_sound(boolean is_music) {
        // Only the off path acts on the player. With is_music true, the switch on gameStatus has
        // just a default branch, so the flags change but nothing starts playing here.
        if (is_music) {

            switch (gameStatus) {
                default:
                    break;
            }

        } else {
            sound.closeAllSoundAndMusic();
        }
    }

    //点起输赢逐渐消失界面  失败
    private void pointerPressed_LOSE(int x, int y) {
        pointMenu = GameFunction.getPoint(new int[][]{
                {29, 525, 185, 96},
                {270, 525, 183, 93},
        }, x, y);

    }

    //松开输赢逐渐消失界面  失败
    private void pointerReleased_LOSE(int x, int y) {

        // Only the right button (index 1) reacts, sending the player to screen 12; pointMenu is
        // cleared afterwards by pointerReleased.
        int ST = GameFunction.getPoint(new int[][]{
                {29, 525, 185, 96},
                {270, 525, 183, 93},
        }, x, y);
        switch (ST) {
            case 1:
                setST_2((byte) 12);//回选关界面
                break;

        }
    }

    //点起输赢逐渐消失界面  胜利
    void pointerPressed_WIN(int x, int y) {
        pointMenu = GameFunction.getPoint(new int[][]{
                {30, 670, 140, 100},
                {310, 670, 140, 100},
        }, x, y);

    }

    //松开输赢逐渐消失界面  胜利
    void pointerReleased_WIN(int x, int y) {

        pointMenu = -1;
        GameFunction.getPoint(new int[][]{
                {30, 670, 140, 100},
                {310, 670, 140, 100},
        }, x, y);
    }

    private void pointerPressed_LOSEFangKuai(int x, int y) {
        // Index 0 is the wide bottom button and 1 is the top-left corner; only the corner has a
        // release action.
        pointMenu = GameFunction.getPoint(new int[][]{
                {120, 670, 240, 120},
                {15, 60, 130, 100},

        }, x, y);

    }

    void pointerReleased_LOSEFangKuai(int x, int y) {

        pointMenu = -1;
        int ST = GameFunction.getPoint(new int[][]{
                {120, 670, 240, 120},
                {15, 60, 130, 100},

        }, x, y);
        switch (ST) {
            case 1:
                setST_2((byte) 12);//回选关界面
                break;

        }
    }

    private void pointerPressed_MANHUA(int x, int y) {
        // Index 0 is the bottom-right button and 1 is the whole screen, so any other touch counts
        // as a page tap.
        pointMenu = GameFunction.getPoint(new int[][]{
                {700, 410, 90, 60},
                {0, 0, 800, 480},

        }, x, y);
    }

    private void pointerReleased_MANHUA(int x, int y) {
        pointMenu = -1;
        int ST = GameFunction.getPoint(new int[][]{
                {700, 410, 90, 60},
                {0, 0, 800, 480},

        }, x, y);
        switch (ST) {
            case 0:

                setST_2((byte) 2);//回菜单界面
                break;
            case 1:
                // Each tap outside the button advances man_Num. Starting from 0, the first tap
                // makes it 1 and stays on this screen; the second makes it 2 and leaves for screen
                // 2.
                man_Num++;
                if (man_Num > 1) {
                    setST_2((byte) 2);
                }
                break;

        }
    }

    //松开教学界面
    private void pointerReleased_JIAOXUE(int x, int y) {
        // Index 0 is the left button and 1 is the right. Both end on screen 12, but only 1 unlocks
        // progress first.
        int ST = GameFunction.getPoint(new int[][]{
                {161, 256, 49, 55},
                {594, 259, 58, 52},

        }, x, y);
        switch (ST) {
            case 0:
                setST_2((byte) 12);//不开放
                break;
            case 1:
                // Five progress fields are set to 1. When is_mySql is set, four of them are
                // written through mySql.updateData with first argument 1, while gameRank is kept
                // in memory only.
                man_pass = 1;
                man_shop = 1;
                PassTeach = 1;
                gameRank = 1;
                Max_OpenRank = 1;
                if (is_mySql) {
                    mySql.updateData(1, "man_pass", man_pass + "");
                    mySql.updateData(1, "man_shop", man_shop + "");
                    mySql.updateData(1, "PassTeach", PassTeach + "");
                    mySql.updateData(1, "Max_OpenRank", Max_OpenRank + "");
                }

                setST_2((byte) 12);//开放
                break;

        }
    }

    private void pointerPressed_JIAOXUE(int x, int y) {
        pointMenu = GameFunction.getPoint(new int[][]{
                {161, 256, 49, 55},
                {594, 259, 58, 52},

        }, x, y);
    }

    //点起激活界面
    private void pointerPressed_JIFEI(int x, int y) {
        // Each JiFeiNum value from 0 to 5 has its own layout, so the close and confirm buttons sit
        // in different places. For any other value, pointMenu keeps whatever it held before.
        if (JiFeiNum == 1 || JiFeiNum == 2 || JiFeiNum == 3) {
            pointMenu = GameFunction.getPoint(new int[][]{
                    {115, 280, 42, 40},
                    {634, 264, 55, 55},
            }, x, y);
        } else if (JiFeiNum == 4) {
            pointMenu = GameFunction.getPoint(new int[][]{
                    {118, 287, 33, 34},
                    {599, 266, 53, 54},
            }, x, y);
        } else if (JiFeiNum == 5) {
            pointMenu = GameFunction.getPoint(new int[][]{
                    {108, 295, 40, 42},
                    {618, 282, 54, 55},
            }, x, y);
        } else if (JiFeiNum == 0) {

            pointMenu = GameFunction.getPoint(new int[][]{
                    {21, 412, 83, 59},
                    {308, 395, 191, 69},
            }, x, y);
        }

        // Index 0 closes the screen: gameStatus goes back to gameJiFeiStatus, and pointMenu
        // becomes 100. That makes pointerReleased and pointerMove ignore the coming release and
        // drags, and the release then resets it to -1.
        switch (pointMenu) {
            case 0:
                pointMenu = 100;
                gameStatus = gameJiFeiStatus;
                break;
            // Index 1 pauses the game and posts JiFeiNum as the message code to MainActivity's
            // handler. This screen has no release handler of its own.
            case 1: {
                is_GamePause = true;
                Message message = new Message();
                message.what = JiFeiNum;
                MainActivity.instance.handler.sendMessage(message);
            }
            break;
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void paint() {
    }

    @Override
    public void move() {
    }

    /**
     * Runs once per frame and does nothing while is_GamePause is set, including releases. isPress
     * and isPress1 therefore keep their values until the pause ends, and a finger lifted during
     * the pause is reported as released afterwards.
     */
    public void gameCtrl() {
        if (!is_GamePause) {

            // isPress turns the level-style Gdx.input.isTouched(0) into one press event per touch.
            // The move below then fires in the same call, right after the press.
            if (Gdx.input.isTouched(0) && !isPress)// 第0号手指按下
            {
                isPress = true;
                int x_down = Gdx.input.getX(0);
                int y_down = Gdx.input.getY(0);
                pointerPressed(x_down, y_down, 0);
            }
            if (Gdx.input.isTouched(1) && !isPress1)// 第1号手指按下
            {
                isPress1 = true;
                int x_down1 = Gdx.input.getX(1);
                int y_down1 = Gdx.input.getY(1);
                pointerPressed(x_down1, y_down1, 1);
            }
            if (isPress || isPress1) {
                if (Gdx.input.isTouched(0) && isPress) {
                    int x_move = Gdx.input.getX(0);
                    int y_move = Gdx.input.getY(0);
                    pointerMove(x_move, y_move, 0);
                }
                if (Gdx.input.isTouched(1) && isPress1) {
                    // Drags of the second finger are forwarded only while some button is
                    // highlighted, whereas the first finger's drags always are.
                    if (pointMenu != -1) {
                        int x_move1 = Gdx.input.getX(1);
                        int y_move1 = Gdx.input.getY(1);
                        pointerMove(x_move1, y_move1, 1);
                    }
                }
                // The release is reported with the pointer coordinates libGDX holds after the
                // finger lifts, so handlers re-test buttons at the place the finger left the
                // screen.
                if (!Gdx.input.isTouched(0) && isPress) {
                    isPress = false;
                    int x_up = Gdx.input.getX(0);
                    int y_up = Gdx.input.getY(0);
                    pointerReleased(x_up, y_up, 0);
                }
                if (!Gdx.input.isTouched(1) && isPress1) {
                    isPress1 = false;
                    int x_up1 = Gdx.input.getX(1);
                    int y_up1 = Gdx.input.getY(1);
                    pointerReleased(x_up1, y_up1, 1);
                }
            }
        }
    }

    private void pointerPressed(int x, int y, int TouchNum)// 第几只手指点的屏幕
    {
        // Screens 23 and 30 share winAndLose, and 5 and 45 share the help handler. Statuses not
        // listed ignore the press and leave pointMenu as it was.
        switch (gameStatus) {

            case 2:
                pointerPressed_MENU(x, y);
                break;
            case 3:
                pointerPressed_MIDMENU(x, y);
                break;
            case 7:
                role.pointerPressed_Role(x, y, TouchNum);
                break;
            case 12:
                guanka.pointerPressed_GUANKA(x, y);
                break;
            case 11:
                shop.pointerPressed_SHOP(x, y);
                break;
            case 4:
                pointerPressed_SETUP(x, y);
                break;
            case 23:
                winAndLose.pointerPressed_WINANDLOSE(x, y);
                break;
            case 30:
                winAndLose.pointerPressed_WINANDLOSE(x, y);
                break;
            case 5:
            case 45:
                pointerPressed_HELP(x, y);
                break;
            case 6:
                pointerPressed_ABOUT(x, y);
                break;
            case 33:
                pointerPressed_MANHUA(x, y);
                break;
            case 46:
                pointerPressed_JIFEI(x, y);
                break;
            case 47:
                pointerPressed_JIAOXUE(x, y);
                break;
            case 17:
                gyt.pointerPressed_YANTI(x, y);
                break;
        }
        // The click sound plays whenever a handler left a highlighted index, including the 100
        // marker set by the JIFEI screen.
        if (pointMenu != -1)
            sound.playSound(0);

    }

    private void pointerReleased(int x, int y, int TouchNum)// 第几只手指点的屏幕
    {
        // A press that closed a dialog (pointMenu 100) consumes its release: nothing is dispatched
        // and the marker is cleared.
        if (pointMenu == 100) {
            pointMenu = -1;
        } else {
            // Screens 14 and 16 are handled only on release; pointerPressed has no case for them.
            switch (gameStatus) {
                case 7:
                    role.pointerReleased_Role(x, y, TouchNum);
                    break;
                case 2:
                    pointerReleased_MENU(x, y);
                    break;
                case 3:
                    pointerReleased_MIDMENU(x, y);
                    break;
                case 12:
                    guanka.pointerReleased_GUANKA(x, y);
                    break;

                case 11:
                    shop.pointerReleased_SHOP(x, y);
                    break;
                case 4:
                    pointerReleased_SETUP(x, y);
                    break;
                case 23:
                    winAndLose.pointerReleased_WINANDLOSE(x, y);
                    break;
                case 30:
                    winAndLose.pointerReleased_WINANDLOSE(x, y);
                    break;
                case 45:
                case 5:
                    pointerReleased_HELP(x, y);
                    break;
                case 6:
                    pointerReleased_ABOUT(x, y);
                    break;
                case 17:
                    gyt.pointerReleased_YANTI(x, y);
                    break;
                case 14:
                    pointerReleased_SHENGJI(x, y);
                    break;
                case 16:
                    pointerReleased_MENUBUTTON(x, y);
                    break;

                case 33:
                    pointerReleased_MANHUA(x, y);
                    break;
                case 47:
                    pointerReleased_JIAOXUE(x, y);
                    break;
            }
            // Clearing pointMenu after every dispatched release drops the highlight, so handlers
            // that do not reset it themselves still leave -1 behind.
            pointMenu = -1;
        }

    }

    private void pointerMove(int x, int y, int TouchNum)// 第几只手指在屏幕上移动
    {

        // Only the role, shop and guanka screens follow drags, and none of them do while the 100
        // marker is set.
        if (pointMenu != 100)// 不可以滑动了
        {
            switch (gameStatus) {
                case 7:
                    role.pointerMove_Role(x, y, TouchNum);
                    break;
                case 11:
                    shop.pointerMove_SHOP(x, y);
                    break;
                case 12:
                    guanka.pointerMove_GUANKA(x, y);
                    break;
            }
        }
    }

    private void pointerMove_MENUBUTTON(int x, int y) {

        // Uses the same table as the release handler, so dragging over a button highlights the
        // index that lifting there would trigger.
        pointMenu = GameFunction.getPoint(new int[][]{
                {111, 259, 286, 81},
                {110, 386, 284, 79},
                {258, 520, 87, 56},
        }, x, y);
    }

    private void pointerMove_TONGJI(int x, int y) {

        // The first entry has zero width and height; the second is the same bottom button as
        // GUANKAPOINT[21] and shop entry 10.
        pointMenu = GameFunction.getPoint(new int[][]{
                {0, 0, 0, 0},
                {114, 705, 281, 72},
        }, x, y);

    }

    private void pointerMove_MIDMENU(int x, int y) {
    }

    private void pointerMove_MENU(int x, int y) {
    }

    //升级的松开移动
    private void pointerMove_SHENGJI(int x, int y) {

        // Highlights the single SHENGJI button, using the table from its release handler.
        pointMenu = GameFunction.getPoint(new int[][]{

                {124, 648, 252, 85},
        }, x, y);
    }

    private void pointerMove_GUANKA(int x, int y) {
    }

    //商店的移动
    private void pointerMove_SHOP(int x, int y) {
        // Uses the same twelve rectangles as the shop press table but clears no index, so dragging
        // can highlight slots that a press cannot.
        pointMenu = GameFunction.getPoint(new int[][]{
                {103, 40, 62, 56},
                {370, 5, 107, 93},
                {426, 97, 54, 54},
                {15, 486, 70, 72},
                {89, 485, 70, 73},
                {165, 485, 75, 73},
                {245, 484, 72, 75},
                {320, 485, 72, 72},
                {395, 487, 71, 69},
                {270, 584, 196, 62},
                {114, 705, 281, 72},
                {1, 684, 102, 114}

        }, x, y);
    }

}
