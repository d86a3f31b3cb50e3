/*
 * Moves a sprite along a fixed list of seven waypoints and cycles a six-frame animation every
 * third run call. Each run first copies the current waypoint into x and y, then advances
 * pointIndex on calls 1, 6, 11 and so on. The seventh increment, at call 31, passes the last point
 * and clears b_fly. paint draws at x and y shifted by Tools.setOffX and setOffY.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.Tools;
import com.me.pak.PAK_IMAGES;

public class zidan {
    public static final int SCREEN_WIDTH = 800, SCREEN_HEIGHT = 480;
    public short[][] motion;
    // 飞行轨迹上的各个点
    public int[][] point = new int[][]{  {654,395},{626,400},{596,400},
            {570, 400},
            {554, 420},
            {539, 460},
            {513, 500}, };
    public int pointIndex;//当前运动点的索引

    public boolean b_fly = true;
    public int x=620, y=370, image=PAK_IMAGES.IMG_ZIDAN;
    public short[][] data = GameData.data_zidan;
    public int curindex = 0;
    public int lev = 2000;
    public int downSpeedX = 5;//下落的速度
    public int downSpeedY = 2;//下落的速度
    public int curtime = 0;

    public  void  paint() {
         GameDraw.renderAnimPic2( image, curindex , Tools.setOffX + x, Tools.setOffY + y,data, false, lev);
    }

    public void run() {

        move();

        if (curtime++ % 5 == 0) {//每5帧换一个坐标点
            pointIndex++;//换成下一个运动点

            if (pointIndex > point.length - 1) {//超出点的索引范围
                b_fly = false;
            }

        }

        //动画
        if (curtime % 3 == 0) {//每3帧换一个pic

            curindex++;

            if (curindex >= 6) {// 动画只有6个pic
                curindex = 0;
            }

        }

    }

    public void move() {

        // pointIndex keeps growing after the last point, so this guard stops it indexing past the
        // table.
        if (b_fly) {
            x = point[pointIndex][0];
            y = point[pointIndex][1];
        }

    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

}
