/*
 * Builds one frame of the play screen by queueing draw calls to GameDraw, each with a layer value.
 * paint first runs the yeShi overlay, then draws the scene with its obstacles and the HUD. Once
 * yeShiNum is 2 it also draws the rank's backdrop and the renWu panel, and on rank 2 a fading
 * message. yeShi and renWu each step a small state machine once per frame: when yeShi finishes its
 * reveal it sets yeShiNum to 2 and arms renWu, which scales up and then sets is_pause. Most image
 * tables here have 13 entries indexed by gameRank, so ranks 0 to 12 fit them; init and move do
 * nothing.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.pak.PAK_IMAGES;

public class GamePlay extends GameInterface {
	/**
	 * Indexed by gameRank; entries 0 and 1 name the same image, so rank 0 shares rank 1's obstacle
	 * art.
	 */
	static final int img_zhuangAiWu[]={PAK_IMAGES.IMG_ZHANGAIWU1,PAK_IMAGES.IMG_ZHANGAIWU1,PAK_IMAGES.IMG_ZHANGAIWU2,PAK_IMAGES.IMG_ZHANGAIWU3,PAK_IMAGES.IMG_ZHANGAIWU4,PAK_IMAGES.IMG_ZHANGAIWU5,PAK_IMAGES.IMG_ZHANGAIWU6,PAK_IMAGES.IMG_ZHANGAIWU7,PAK_IMAGES.IMG_ZHANGAIWU8,PAK_IMAGES.IMG_ZHANGAIWU9,PAK_IMAGES.IMG_ZHANGAIWU10,PAK_IMAGES.IMG_ZHANGAIWU11,PAK_IMAGES.IMG_ZHANGAIWU12};
	/**
	 * Scene backgrounds per gameRank, with entry 0 repeating entry 1 as in the obstacle table.
	 */
	static final int img_ChangJing[]={PAK_IMAGES.IMG_CHANGJING1,PAK_IMAGES.IMG_CHANGJING1,PAK_IMAGES.IMG_CHANGJING2,PAK_IMAGES.IMG_CHANGJING3,PAK_IMAGES.IMG_CHANGJING4,PAK_IMAGES.IMG_CHANGJING5,PAK_IMAGES.IMG_CHANGJING6,PAK_IMAGES.IMG_CHANGJING7,PAK_IMAGES.IMG_CHANGJING8,PAK_IMAGES.IMG_CHANGJING9,PAK_IMAGES.IMG_CHANGJING10,PAK_IMAGES.IMG_CHANGJING11,PAK_IMAGES.IMG_CHANGJING12};
	/**
	 * Per-rank image revealed by yeShi and then drawn by paint once yeShiNum is 2; several ranks
	 * share the same image.
	 */
	static int []img={PAK_IMAGES.IMG_1,PAK_IMAGES.IMG_101,PAK_IMAGES.IMG_97,PAK_IMAGES.IMG_96,PAK_IMAGES.IMG_101,PAK_IMAGES.IMG_97,PAK_IMAGES.IMG_96,PAK_IMAGES.IMG_99,PAK_IMAGES.IMG_96,PAK_IMAGES.IMG_97,PAK_IMAGES.IMG_98,PAK_IMAGES.IMG_101,PAK_IMAGES.IMG_97};
	/**
	 * Rectangles in IMG_PLAY_UI1 passed whole to add_Image; the third value serves as width, as in
	 * 800 - POINT_UI[5][2], which right-aligns region 5.
	 */
	static int POINT_UI[][]=
		{
		{6,4,118,119},//0 暂停
		{137,30,92,84},//1 声音off
		{240,30,96,87},//2 声音on
		{1,130,200,102},//3 左边边框
		{206,188,132,27},//4 进阶框
		{0,247,196,122},//5 日月
		{230,293,73,89},//6 敌HP框
		{223,390,77,92},//7 B碟血条
		{327,234,83,79},//8 B碟血条 边框
		{417,231,87,85},//9 血加0
		{326,321,171,147},//10 技能
		{9,377,16,24},//11金
		{40,380,15,18},//12 银
		{62,379,27,15},//13 铜
		{98,378,27,15},//14 铁
		{170,379,25,15},//15 银镀币
		{136,379,26,15},//16 金镀币
		{6,413,22,19},//17 灵
		{34,413,25,14},//18 气
		{71,408,16,16},//19 左逗号
		{7,66,33,23},//20 男功
		{58,66,32,22},//21 天魔
		{104,66,34,21},//22 鬼醒
		{8,443,93,25},//23 技能刷新
		{364,154,69,36},//24 开始战斗
		{454,165,47,26},//25 下一场
		{228,249,30,35},//26 男练功
		{269,247,38,37},//27 鬼练功
		{605,302,70,20},//28 全屏
	};
	/**
	 * Reveal offset for yeShi: reset to 0 while yeShiNum is 0 and raised by 10 per frame while it
	 * is 1.
	 */
	int yeShi_y=0;
	/**
	 * Fade level for the rank 2 message, raised 20 per frame and held at 255; yeShi resets it to 0
	 * when its reveal ends.
	 */
	int alpha=0;
	public GamePlay() {

	}
	@Override
	public void init() {

	}
	@Override
	public void move() {

	}

	/**
	 * The background gets layer lev, but each obstacle gets row[1] + row[5] + pianYi, so obstacles
	 * further down sort by position; e.g. row[1]=100, row[5]=80 on rank 3 gives 430.
	 */
	public void drawChangJing(int lev) 
	{
		GameDraw.add_ImageScale_point(img_ChangJing[gameRank], 0, 0, 0, 0, 2048, 1024, 0, 0, lev, ScaleX, ScaleY, SX, SY);
		int point[][] =GameData.data_img_point[gameRank];
		// 前几关的障碍物整体偏移
		int pianYi=0;
		// Ranks 0 to 6 shift every obstacle 250 on both axes; higher ranks use the table values
		// unchanged.
		if (gameRank<=6) {
			pianYi=250;
		}
		for (int i = 0; i <GameData.data_img_point[gameRank].length; i++) 
		{
			GameDraw.add_ImageScale_point(img_zhuangAiWu[gameRank], point[i][0]+pianYi, point[i][1]+pianYi, point[i][2], point[i][3], point[i][4], point[i][5],0, 0, point[i][1]+point[i][5]+pianYi, ScaleX, ScaleY, SX, SY);
		}
	}
	public void drawUI(int lev) 
 {
		GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, -1, -1, POINT_UI[3], 0, 0, lev);
		// Recomputed into the shared enemy_live field every frame, then drawn as "live / total"
		// with the separator glyph at x 100.
		enemy_live=enemy_Tnum-enemy_siWang;
		GameNumber.drawNumber2(PAK_IMAGES.IMG_NUM_UI, enemy_live, 80, 6,24,-8, 0, lev, 32, 0);
		GameDraw.add_Image(PAK_IMAGES.IMG_NUM_UI,100,6,240,0,24,32,0,0,lev);
		GameNumber.drawNumber(PAK_IMAGES.IMG_NUM_UI, enemy_Tnum, 119, 6,24,-8, 0, lev, 32, 0);
		// The HP bar, percentage, YaoBao counter and jingjie bar only appear from TeachNum 11 on.
		if (TeachNum>=11) 
		{
			GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 19, 53, 200,189, drawHpDown(role_hp, max_hp, 122), 25, 0, 0, lev);
			GameDraw.add_Image(PAK_IMAGES.IMG_NUM_XUELIANG,90,54,240,0,24,24,0,0,lev);
			// Computed in float and truncated: role_hp 37 of max_hp 120 gives 30.8, shown as 30.
			int num=(int) (((float)role_hp/max_hp)*100);
			GameNumber.drawNumber2(PAK_IMAGES.IMG_NUM_XUELIANG, num, 72, 55,24,-15, 0, lev, 24, 0);
			// At 20 or less the warning frame shows for 10 of every 20 play_time ticks and sound
			// 28 plays on every tenth tick.
			if (num<=20) 
			{
				if (play_time%20<10) {
					GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 14, 47,342, 100, 132, 36, 0, 0, lev);
				}
				if (play_time%10==0) {
					sound.playSound(28);
				}
			}
			if (play_button[8]==0) 
			{
				// This threshold is 25, not 20, so from 21 to 25 the icon changes without the
				// flash or sound.
				if (num<=25) {
					GameDraw.add_Image(PAK_IMAGES.IMG_72, 102, 38,3, 5, 94, 49, 0, 0, lev);
					if (play_time%20>=10) {
						GameDraw.add_Image(PAK_IMAGES.IMG_72, 103, 35,6, 73, 102, 59, 0, 0, lev);
					}
				}
				else {
					GameDraw.add_Image(PAK_IMAGES.IMG_72, 102, 38,109, 5, 95, 49, 0, 0, lev);
				}
				int x=0;
				// Two-digit counts start 4 pixels further left.
				if (YaoBaoNum>=10) {
					x=4;
				}
				GameNumber.drawNumber(PAK_IMAGES.IMG_73, YaoBaoNum, 170-x, 46,12,-2, 0, lev, 16, 0);
			}
			drawJingJieValue(lev);
		}
		GameDraw.add_Image(PAK_IMAGES.IMG_6, 360, 464,402, 26, 17, 18, 2, 0, lev);
		GameNumber.drawNumber(PAK_IMAGES.IMG_8, Tmoney, 366, 452,18,-6, 0, lev,22,0);	
		GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 800-POINT_UI[5][2], 0, POINT_UI[5], 0, 0, lev);
		GameNumber.drawNumber2(PAK_IMAGES.IMG_NUM_UI, Tscore, 710, 6,24,-7, 0, lev, 32, 0);
		// Status 7 or 17 shows region 27 and status 3 shows region 26; any other status draws
		// neither.
		if (gameStatus==7|| gameStatus==17) 
		{
			GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 755, 56, POINT_UI[27], 0, 0, lev);
		}else if (gameStatus==3) 
		{
			GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 750, 56, POINT_UI[26], 0, 0, lev);
		}
		
		// Hidden while TeachNum is 11 to 17 inclusive.
		if (TeachNum<11 ||TeachNum>17) 
		{
			GameDraw.add_Image(PAK_IMAGES.IMG_48, 0, 347, 0, 0, 134, 133, 0, 0, lev);
		}
		
		if (play_button[1]==0) 
		{
			GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 22, 371, POINT_UI[1], 0, 0, lev);
		}else if (play_button[1]==1) 
		{
			GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 21, 371, POINT_UI[2], 0, 0, lev);
		}
		if (TeachNum<11 ||TeachNum>17) 
		{
			// The gauge height is chongNeng_Index times 0.010533334, and the source starts at 83 -
			// h1 so the bar fills upward; e.g. 5000 gives 52.
			int h1=(int)(0.010533334f*chongNeng_Index);
			GameDraw.add_Image(PAK_IMAGES.IMG_48, 1, 444, 488, 83-h1, 10, h1, 1, 0, lev+50);
		}
		
		if (play_button[3]==0 ) 
		{
			GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 800-POINT_UI[10][2]+2, 480-POINT_UI[10][3], POINT_UI[10], 0, 0, lev);
		}
		if (play_button[4]==0) {
			GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 743, 420, POINT_UI[8], 2, 0, lev);
		}else if (play_button[4]==1) {
			GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 743, 420, POINT_UI[9], 2, 0, lev);
		}
		
		int rect_Dao[][]=
			{
				{0,0,122,123},//0 人物 男
				{138,14,106,93},//1 天魔
				{257,14,108,93},//2 鬼醒
				{258,118,105,93},//3 火药
			};
		
		// When DaoJuNum[1] is 0, rect_Dao[3] is drawn whatever play_button[6] holds; otherwise
		// play_button[6] = 0 picks rect_Dao[2] and 1 picks rect_Dao[1].
		if (play_button[6]<2)
		{
			GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 800, 	240+POINT_UI[0][3]/2-55, POINT_UI[0], 6, 0, lev);
			if (DaoJuNum[1]==0) 
			{
				GameDraw.add_Image(PAK_IMAGES.IMG_48, 748, 185, rect_Dao[3], 2, 0, lev);
			}else if (play_button[6]==0) 
			{
				GameDraw.add_Image(PAK_IMAGES.IMG_48, 742, 185, rect_Dao[2], 2, 0, lev);
			}else 
			{
				GameDraw.add_Image(PAK_IMAGES.IMG_48, 744, 186, rect_Dao[1], 2, 0, lev);
			}
		}
		
		if (TeachNum>=19) 
		{
			GameNumber.drawNumber2(PAK_IMAGES.IMG_NUM_XINTIAO, tili, 418, 23,7,0, 0, lev+1, 12, 0);
			// Each unit of tili is 42/50 pixel, so tili 50 fills 42 pixels and 25 fills 21.
			int w=(int)((42/50f)*tili);
			GameDraw.add_Image(PAK_IMAGES.IMG_54, 433, 1,328, 4, w, 34, 0, 0, lev+1);
		}
		
		// Rank 0 shows no hongzha button; states 0 and 1 differ only in icon rectangle and offset,
		// and other values draw nothing.
		if (gameRank!=0) 
		{
			if (play_button[7]==0) {
				GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 800, 240+POINT_UI[0][3]/2+60, POINT_UI[0], 6, 0, lev);
				GameDraw.add_Image(PAK_IMAGES.IMG_48, 720, 250, 397, 11, 55, 104, 0, 0, lev);
				GameNumber.drawNumber(PAK_IMAGES.IMG_113, hongzhaNum, 690, 324,20,-8, 0, lev, 22, 0);
			}else if(play_button[7]==1){
				GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 800, 240+POINT_UI[0][3]/2+60, POINT_UI[0], 6, 0, lev);
				GameDraw.add_Image(PAK_IMAGES.IMG_48, 723, 251, 393, 121, 53, 103, 0, 0, lev);
				GameNumber.drawNumber(PAK_IMAGES.IMG_113, hongzhaNum, 690, 324,20,-8, 0, lev, 22, 0);
			}
		}
		
	}
	public void drawJingJieValue(int lev)
 {
		GameDraw.add_Image(PAK_IMAGES.IMG_56, 400, 50, 5,3, 246, 27, 2, 0, lev);
		// Fill width is 1.6315789 per unit of NowJingJIeValue; e.g. 100 gives 163 pixels.
		int w=(int) (1.6315789f*NowJingJIeValue);
		GameDraw.add_Image(PAK_IMAGES.IMG_56, 357, 42, 81,37, w, 18, 0, 0, lev);
	}
	/**
	 * 任务
	 */
	public void renWu(int lev)
	{
		if (is_renWu) 
		{
			int [][]rect_Title={
				{0,0,333,169},//任务
				{20,192,272,29},//护商-金芒蛇
				{15,258,302,27},//护商-银毒刺
				{336,246,275,66},//护商-铜狼
				{360,162,302,27},//护商-铁骨
				{378,33,231,61},  //守金-壁画
				{29,355,283,68}};//守金-地狱男
			
			// While renWuNum is 0 the scale grows 0.1 per frame until it clamps at 1.0, then
			// renWuNum becomes 1 and is_pause is set.
			if(renWuNum==0)
			{
				renWuSclae+=0.1f;
				if (renWuSclae>=1.0f) {
					renWuSclae=1.0f;
					renWuNum=1;
					is_pause=true;
				}
			}	
			GameDraw.add_ImageScale1(PAK_IMAGES.IMG_90, 400, 240, rect_Title[0], 2,0,lev,renWuSclae,renWuSclae,1,255);
			// The title row is gameRankMuBiao + 1, so gameRankMuBiao must stay within 0 to 5.
			GameDraw.add_ImageScale1(PAK_IMAGES.IMG_90, 400, 240, rect_Title[gameRankMuBiao+1], 2,0,lev,renWuSclae,renWuSclae,1,255);
			pause(60);
		}
		
	}
	public void yeShi (int lev)//技能书
	{
		if (is_yeShiYi) 
		{
			int rect_yeShi[][]={{0,0,800,480},
				{0,486,819,10},//进度
				{857,189,155,144},//开始
				{857,357,155,143},//继续
			};
			
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_84, 0, yeShi_y, 0, 0, 800, 480, 0, 0, lev, 220);
			// State 0 alternates the two prompts every 10 steps of index, which is advanced here
			// as a side effect.
			if (yeShiNum==0) 
			{
				if ((index++)%20<10) {
					GameDraw.add_Image(PAK_IMAGES.IMG_95, 400, 240, rect_yeShi[2], 2, 0, lev);
				}else {
					GameDraw.add_Image(PAK_IMAGES.IMG_95, 400, 240, rect_yeShi[3], 2, 0, lev);
				}
				yeShi_y=0;
			}else if (yeShiNum==1) {
				// State 1 draws img[gameRank] with height yeShi_y, and the progress strip sits
				// just above that edge. Starting from 0, yeShi_y passes 480 on frame 49 at 490.
				// Then it hands off to renWu with renWuNum 0, turns the overlay off and resets
				// alpha.
				yeShi_y+=10;
				GameDraw.add_Image(PAK_IMAGES.IMG_95, 0, yeShi_y-10, rect_yeShi[1], 0, 0, lev);
				GameDraw.add_Image(img[gameRank], 0, 0, 0, 0, 800, yeShi_y, 0, 0, lev);
				if (yeShi_y>480) {
					yeShiNum=2;
					is_renWu=true;
					renWuNum=0;
					is_yeShiYi=false;
					alpha=0;
				}
			}
		}
		
	}
	@Override
	public void paint()
	{
		int lev=1;
		
		// yeShi runs before renWu, so renWu takes its first scale step in the same frame as the
		// handoff.
		yeShi(3001);
		drawChangJing(lev);
		drawUI(2001);
		if (yeShiNum==2) 
		{
			GameDraw.add_Image(PAK_IMAGES.IMG_95, 0, 0, 0, 0, 800, 480, 0, 0, 2000);
			GameDraw.add_Image(img[gameRank], 0, 0, 0, 0, 800, 480, 0, 0, 2000);
		}
		renWu(2001);
		// The rank 2 message needs man_youTong 0 and renWuNum 2, a value this file never sets.
		if (gameRank==2  && man_youTong==0 &&renWuNum==2) 
		{
			if (man_youTongIndex==0) 
			{
				alpha+=20;
				if (alpha>=255) {
					alpha=255;
				}
				GameDraw.add_Image(PAK_IMAGES.IMG_110, 0, 0, 0, 0, 800, 480, 0, 0, 8000);
				GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400, 140, 0, 10, 1024, 118, 2, 0, 8000, alpha);
				GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_85, 400, 129, 19, 763, 451, 41, 2, 0, 8000, alpha);
				pause(60);
				// Once is_pause is false the index moves to 1, which keeps drawing at the last
				// alpha without fading further.
				if (!is_pause) {
					man_youTongIndex=1;
				}
			}else if (man_youTongIndex==1) {
				GameDraw.add_Image(PAK_IMAGES.IMG_110, 0, 0, 0, 0, 800, 480, 0, 0, 8000);
				GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400, 140, 0, 10, 1024, 118, 2, 0, 8000, alpha);
				GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_85, 400, 129, 19, 763, 451, 41, 2, 0, 8000, alpha);
			}
		}
	}
}
