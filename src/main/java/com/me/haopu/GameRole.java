/*
 * Runs the player's aiming view: it draws the heads-up overlay, switches between the normal and
 * zoomed view, drags the view offset SX/SY, and resolves each shot against barrels, obstacles and
 * enemies. Touch input is handled in two steps. pointerPressed_Role stores the pressed hotspot in
 * pointMenu, which the rank-0 tutorial step may filter. pointerReleased_Role then acts on the
 * released hotspot and often checks pointMenu as well, so some actions need a press and a release
 * on matching areas. A drag moves SX/SY away from the anchor saved at press time, is clamped by
 * fanWei and is turned into the juli readout, while move and paint run each frame over state that
 * is not declared in this class.
 */
package com.me.haopu;

import com.me.gameUi.GameWinAndLose;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameHit;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.kbz.M3DMath;
import com.me.mygdxgame.MyGdxGame;
import com.me.pak.PAK_IMAGES;

public class GameRole extends GameInterface{
	
	
	/******============================角色[瞄准] 相关============================************/
	public GameQiang qiang;					//枪
	/**
	 * move() sets this every frame (0.8 while the item flag is on and the view is zoomed,
	 * otherwise 1.4), so this initial value only matters before the first frame.
	 */
	public static  float  moveBiLi=1.4f;		//移动速度 比例
	
	/**
	 * A drag of this many pixels or more on either axis clears is_up_close, so a drag that began
	 * on the central area does not also close the zoomed view on release.
	 */
	static final int  movejuLi=4;			//移动距离 限制 像素
	/**
	 * These are static, so the drag origin is shared by every instance and is reset by init().
	 */
	static int TouchX,TouchY;				//点击数据
	/**
	 * The SX/SY values at the moment the drag was anchored; pointerMove_Role adds the scaled
	 * finger delta to them.
	 */
	int mX,mY;								//按下时的视野偏移
	
	/**
	 * Each row is one weapon type selected by xieDaiQType. Columns 0 to 2 are the level images,
	 * and columns 3 to 6 are the source x, y, w and h used by drawNaQiang.
	 */
	static final int[][] img_qiang={
//		 img1,			img2,			img3,			x,				y,		w,		h,
		{PAK_IMAGES.IMG_36,			PAK_IMAGES.IMG_36_1,				PAK_IMAGES.IMG_36_2,				54,				94,		229,	61+100},
		{PAK_IMAGES.IMG_38,			PAK_IMAGES.IMG_38_1,			    PAK_IMAGES.IMG_38_2,			   	54,				94,		229,	61+100},
		{PAK_IMAGES.IMG_40,			PAK_IMAGES.IMG_40_1,				PAK_IMAGES.IMG_40_2,			    60,				78,		269,	60*3},
		{PAK_IMAGES.IMG_41,			PAK_IMAGES.IMG_41_1,				PAK_IMAGES.IMG_41_2,			  	54,				94,		229,	61+100},
		{PAK_IMAGES.IMG_42,			PAK_IMAGES.IMG_42_1,				PAK_IMAGES.IMG_42_2,			  	50,				76,		244,	182},
		{PAK_IMAGES.IMG_43,			PAK_IMAGES.IMG_43_2,				PAK_IMAGES.IMG_43_2,				54,				94,		229,	61+100},
	};
	
	GameEngine engine;				//引擎对象
	
	/*---funs---*/
	public GameRole(GameEngine engine){
		this.engine=engine;
		this.qiang=new GameQiang();
		
		// initData runs before init(), with the type value this object holds at construction.
		initData(type);
		init();
	}
	
	public void initData(int type){
	}
	
	@Override
	public void init(){
		this.is_GamePause=false;
		this.qiang.init();
		
		TouchX=0;	TouchY=0;		

		this.mX=0;	this.mY=0;
	}
	
	public void drawFengAndTime(int lev){
		int[][] rects={
				{3		,49		,37		,13		},
				{48		,49		,37		,13		},
				{95		,51		,36		,12		},
				{141	,51		,24		,12		},
				{175	,50		,36		,13		},
				{220	,49		,24		,13		},
				{253	,50		,25		,12		},
				{288	,51		,25		,12		},
				{7		,66		,33		,23		},
				{58		,66		,32		,22		},
				{104	,66		,34		,21		},
			};	
		// The wind direction and speed pick sprite rectangles by offsetting into GamePlay.POINT_UI
		// (fengDir+13 and fengSpeed+19).
		GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 362, 30, GamePlay.POINT_UI[fengDir+13], 2,0,  lev);
		
		int	   img =PAK_IMAGES.IMG_NUM_TIME;
		GameDraw.add_Image(PAK_IMAGES.IMG_54, 390, 11, GamePlay.POINT_UI[fengSpeed+19], 2,0,  lev);
		// Goal types 1, 3 and 5 show the live rankTime; every other goal shows four zero digits
		// around the separator.
		if( gameRankMuBiao==1	||
			gameRankMuBiao==3	||
			gameRankMuBiao==5){
			//倒计时
			if(rankTime<30	){
				// Below 30, the image alternates every 10 ticks of timeIndexOver (10 on, 10 off),
				// which makes the clock blink.
				if(timeIndexOver%20>=10){
					img =PAK_IMAGES.IMG_119;
				}
			}GameFunction.drawTime(297, 5, rankTime, 1, lev, img);	
			GameDraw.add_Image(img, 326, 6, 240, 0, 24, 27, 0, 0,  lev);
			GameFunction.drawTime(338, 5, rankTime, 0, lev, img);
		}else{	int ww=24;
			GameNumber.drawNumber(img, 0, 297, 5, ww, 0, 0, lev, 27, 0);
			GameNumber.drawNumber(img, 0, 315, 5, ww, 0, 0, lev, 27, 0);
			
			GameDraw.add_Image(img, 326, 6, 240, 0, 24, 27, 0, 0,  lev);
			
			GameNumber.drawNumber(img, 0, 338, 5, ww, 0, 0, lev, 27, 0);
			GameNumber.drawNumber(img, 0, 356, 5, ww, 0, 0, lev, 27, 0);
		}
		
	}
	
	public void drawJuLi(int lev){
		/*****瞄准距离*/
		int xuni_juli=16,px=qiang.qiang_x-400,py=qiang.qiang_y-240-(qiang.status >0?qiang.qiang_hd_r:0);
		/*** 实际 */
		int shiji_y=(int)(315-(qiang.shecheng*1.0f/xuni_juli)*3);
		// The marker height falls by 3 pixels per 16 units of shecheng. For example, shecheng 160
		// gives 315-30=285. The whole readout follows the gun position, lifted by qiang_hd_r while
		// qiang.status>0.
		GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, px+100, shiji_y+py, GamePlay.POINT_UI[11], 0,0, lev);
		GameDraw.add_Image(PAK_IMAGES.IMG_NUM_JULI, px+87, shiji_y+3+py, 120, 0, 12, 18, 0,0, lev);	//单位 m
		GameNumber.drawNumber2(PAK_IMAGES.IMG_NUM_JULI, qiang.shecheng,px+73, shiji_y+3+py, 12, 0, 0, lev, 18, 0);
		
		/*** 虚拟 */
		int shiji_y1=(int)(315-(juli*1.0f/xuni_juli)*3);
		// The second marker uses the same scale for juli, which is computed from the drag offset.
		// It is drawn one layer higher so it sits above the first marker.
		GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, px+102, shiji_y1+py, 118, 444, 19, 22, 0, 0, lev+1);
		GameDraw.add_Image(PAK_IMAGES.IMG_NUM_YOUXIAOJULI, px+97, shiji_y1+6+py, 100, 0, 15, 12, 0,0, lev+1);	//单位 uint
		GameNumber.drawNumber2(PAK_IMAGES.IMG_NUM_YOUXIAOJULI, juli, px+88, shiji_y1+4+py, 10, 0, 0, lev+1, 15, 0);
		
	}
	
	public void drawNaQiang(int lev){
		// lv is used directly as a column of img_qiang, so it picks one of the three level images
		// only when it is 0, 1 or 2. The picture is anchored 50 px from the right edge and flush
		// with the bottom of the 800x480 screen.
		if(play_button[5]==0){
			int lv=qiangZhi[xieDaiQType][0][8];
			GameDraw.add_Image(img_qiang[xieDaiQType][lv], 800-img_qiang[xieDaiQType][5]-50,
					480-img_qiang[xieDaiQType][6], img_qiang[xieDaiQType][3], img_qiang[xieDaiQType][4], 
	        		img_qiang[xieDaiQType][5], img_qiang[xieDaiQType][6], 0,0, lev);
		}
	}
	
	/*****>> 低血量红屏、敌人攻击时闪烁提示*/
	public void drawShanDong(int lev){
		boolean is_enemyAttack=false;
		// Health as a whole percentage, for example role_hp 25 of max_hp 100 gives 25.
		int num=(int)((float)role_hp/max_hp*100);
		if(num<=30&&
		   gameStatus==7){
			// The overlay alpha becomes alpha+105. It goes from 105 at 30% health up to 255 at 0%,
			// so the red gets stronger as health drops.
			int alpha=150-5*num;
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_71,400,240,0,0,800,480, 2,0, lev+100,alpha+105);
		}
		// The warning shows if any living enemy is in curStatus 2 or 3. The loop does not stop
		// early, but the flag only ever becomes true.
		for(int i=0;i<GameEngine.enemy.size();i++){
			GameEnemy eny=GameEngine.enemy.elementAt(i);
			if(eny.hp>0&&(eny.curStatus ==2||eny.curStatus ==3)){
				is_enemyAttack=true;
			}
		}
		if(is_enemyAttack){
			// The warning is visible for 15 of every 30 ticks of play_time.
			if(play_time%30<15){
				GameDraw.add_Image(PAK_IMAGES.IMG_CHOUHEN, 613, 125, 3, 124, 131, 132, 2, 0, lev+100);
			}
		}
	}
	
	@Override
	public void paint(){
		// Weapon and HUD layers use 1900 and above, and the tutorial-complete panel and dialog use
		// 2001 and 2903, so they stack in that order.
		int lev=1900;
		qiang.paint();
				
		// qiang_Status 1 is the zoomed view: it shows the distance readout in place of the
		// carried-gun picture.
		if(qiang_Status ==1){
			this.drawJuLi(lev);
		}else{
			this.drawNaQiang(lev);
		}
		
		/********游戏局面 时间,风向*/
		if(TeachNum >=19){	int px=400,py=20;
			GameDraw.add_Image(PAK_IMAGES.IMG_54, px, py, 1, 1, 310, 40, 2, 0, 2001);
			drawFengAndTime(2001);
		}this.drawShanDong(lev);
		
		/*****冲能 对话框*/
		if(is_chongNeng){
			// A full-screen dialog. The right button sprite changes while pointMenu is 1, which
			// pointerPressed_Role sets while the dialog is open.
			GameDraw.add_Image(PAK_IMAGES.IMG_1, 400, 240, 0, 0, 800, 480, 2, 0, 2903);
			GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 400, 240, 473, 0, 550, 113, 2, 0, 2903);
			if(pointMenu==1){
				GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 641, 272, 926, 178, 50, 48, 2, 0, 2903);
			}else{
				GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 640, 270, 924, 125, 53, 54, 2, 0, 2903);
			}
			GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 150, 275, 850, 136, 28, 28, 2, 0, 2903);
		}
	}
	
	/*****变速-瞄准 相关**/
	@Override
	public void move(){
		// timeIndexOver drives the blink in drawFengAndTime and is also passed to fun_TiLi2.
		timeIndexOver ++;
		this.qiang.move();
		// The slower drag scale applies only while the view is zoomed and the item is in use.
		if(menuItem.is_shiYong_bingxi &&
		   this.qiang_Status ==1){
			this.moveBiLi=0.8f;
		}else{this.moveBiLi=1.4f;}
		
		this.fun_TiLi2(timeIndexOver);
	}
	
	
	public  int hit_ZhangAiWu(int x,int y,int w,int h ){
		// Each row is {x, y, w, h, value}. The box is tested with its y shifted down by its
		// height, and every row is offset by the current view offset SX/SY.
		int[][] point=GameData.data_point[gameRank];
		/*木头堆*/
		for(int i=0;i<GameData.data_point[gameRank].length;i++){
			// The first overlapping row wins and its fifth column is returned. attack_Eneny uses
			// this as a y threshold, so an enemy counts as hit only if en_y is greater than it. If
			// nothing overlaps it returns 0.
			if(GameHit.hit(x,y,w,h,point[i][0]+SX,point[i][1]+point[i][3]+SY,point[i][2],point[i][3])){
				return point[i][4] ;
			}
		}
		return 0;
	}

	/**攻击 检测玩家是否打到敌人**/
	public void attack_Eneny(){
		// The shot is an 8x8 box just left of and below the gun point.
		int hw=8,
		    hh=8;
		int hx=qiang.qiang_x-5,hy=qiang.qiang_y+5;
		// When DaoJuNum[5] is 0, the point is shifted by mingZhongPY.
		if(DaoJuNum[5]==0){
			hx+=mingZhongPY[0];
			hy+=mingZhongPY[1];
		}
		// Every call counts as one fired shot, whatever it hits.
		GameWinAndLose.TDaChuZiDan++;
		boolean is_daKong=true;
		/*** 油桶 */
		for(int i=0;i<GameEngine.youTong.size();i++){
			// Barrels are checked before enemies, and the first barrel hit ends the shot. The
			// enemies it alerts take no damage from this shot.
			GameYouTong yt=GameEngine.youTong.elementAt(i);
			if(GameHit.hit(hx,hy,hw,hh,yt.x+SX,yt.y+SY,yt.w,yt.h)){
				System.out.println("GameRole::打爆油桶！！！！！");
				eff.addEffect(hx,hy,GameEffect.EFFECT_DANDAO,GameEffect.EFFECT_YOUTONGZHA,yt.size,yt.x,yt.y);
				// Each living enemy, except those in scrStatus 5 or 9, within its own
				// jingjieFanWei plus the barrel's BaoZhaFanWei is sent toward the barrel. The
				// distance uses unshifted world coordinates on both sides.
				for(int j=0;j<GameEngine.enemy.size();j++){
					GameEnemy eny=GameEngine.enemy.elementAt(j);
					if(eny.hp>0&&
					   eny.scrStatus !=5&&
					   eny.scrStatus !=9
					){
						int juli=M3DMath.GetDistance(eny.en_x, eny.en_y,yt.x,yt.y);
						if(juli<eny.jingjieFanWei+yt.BaoZhaFanWei){
							eny.init_Move(yt.x,yt.y);
							eny.setStatus(eny.scrStatus );
						}
					}
				}GameEngine.youTong.removeElementAt(i);
				sound.playSound(30);
				// Returning here skips the miss handling, so a barrel hit does not count as a
				// missed shot.
				return;
			}
		}
		
		
		
		
		/*****敌人*/
		int ZhangAiWuLv=hit_ZhangAiWu(hx, hy, hw, hh);
		// At most one enemy takes each shot: the first living enemy in the list that matches one
		// of the three tests, after which the loop breaks.
		for(int i=0;i<GameEngine.enemy.size();i++){
			GameEnemy eny=GameEngine.enemy.elementAt(i);
			if(eny.hp>0){
				// An enemy with cilisuoDing>0 is hit with no geometry test, for double
				// qiang.attack, as long as it is beyond the obstacle threshold.
				if(eny.cilisuoDing >0&&eny.en_y>ZhangAiWuLv){is_daKong=false;
					eff.addEffect(hx,hy,GameEffect.EFFECT_DANDAO,GameEffect.EFFECT_XUE);
					eny.hp-=qiang.attack*2;
					if(eny.hp<=0){sound.playSound(1);
						GameWinAndLose.BaoTaoShu++;
						GameWinAndLose.DaZhongEnemy++;
						eff.addEffect1(GameEffect.EFFECT_BAOTUO);
					}
					eny.is_beiAttack=true;
					break;
				}else
				if(GameHit.hit2(hx,hy,hw,hh,eny)&&eny.en_y>ZhangAiWuLv){
					eny.hp-=qiang.attack*2;
					if(eny.hp<=0){sound.playSound(1);
						GameWinAndLose.BaoTaoShu++;
						GameWinAndLose.DaZhongEnemy++;
						eff.addEffect1(GameEffect.EFFECT_BAOTUO);
					}eny.is_beiAttack=true;
					is_daKong=false;
					eff.addEffect(hx,hy,GameEffect.EFFECT_DANDAO,GameEffect.EFFECT_XUE);break;
				}else
				if(GameHit.hit3(hx,hy,hw,hh,eny)){
					// A type 5 enemy stops the search without damage, which leaves is_daKong true,
					// so the shot is handled as a miss.
					if(eny.type == 5) {break;
					}
					// If the enemy is not beyond the obstacle threshold, the loop goes on to the
					// next enemy and does not stop.
					if(eny.en_y>ZhangAiWuLv){
						eny.hp-=qiang.attack;
						if(eny.hp<=0){
							eff.addEffect1(GameEffect.EFFECT_JISHA);
							sound.playSound(GameRandom.result(5,8));
							eny.is_baoTou=false;
							fun_TiLi(tili_打中身体死亡);
						}else{fun_TiLi(tili_打中身体);
						}
						eny.is_beiAttack=true;
						eny.change_jjValue=2;
						is_daKong=false;
						eff.addEffect(hx,hy,GameEffect.EFFECT_DANDAO,GameEffect.EFFECT_XUE);
						GameWinAndLose.DaZhongEnemy++;
						break;
					}
				}
			}
		}
		/*****空枪射击*/
		if (is_daKong) {fun_TiLi(tili_打空);
			eff.addEffect(hx,hy,GameEffect.EFFECT_DANDAO,GameEffect.EFFECT_HUICHENG);
			System.out.println("GameRole::放空枪!!!!!!");
			if(ZhangAiWuLv>0){
				System.out.println("GameRole::NO..击中障碍物");
			}
			if (DaoJuNum[3] ==0){	return;
			}sound.playSound(4);
			/*** 范围内的敌人发现开枪 */
			for(int i=0;i<GameEngine.enemy.size();i++){
				GameEnemy eny=GameEngine.enemy.elementAt(i);
				// Enemies are given screen coordinates here (en_x+SX) and compared with the impact
				// point. Each one within its jingjieFanWei gets change_jjValue 1.
				if(eny.hp>0){int juli=M3DMath.GetDistance(eny.en_x+SX,eny.en_y+SY,hx,hy);
					if(juli<=eny.jingjieFanWei){
						eny.change_jjValue=1;
						System.out.println("GameRole::敌人发现范围有主角开枪");
					}
				}
			}
		}
	}
	
	/*****关镜 */
	public void closeJing(){
		// Resetting SX/SY and restoring the saved screen scale returns the view to the unzoomed
		// layout.
		this.qiang_Status =0;
		this.SX=0;	this.SY=0;
		ScaleX=scr_ScaleX;
		ScaleY=scr_ScaleY;
	}
	
	public void pointerPressed_Role(int x,int y,int touchNum){
		// While the dialog is open, only its two buttons are tested, and pointMenu is used by
		// paint to show the pressed state.
		if(is_chongNeng){
			int[][] pointPos=new int[][]{
				{126,254,54,44},{617,250,58,49},
			};
			pointMenu=GameFunction.getPoint(pointPos, x, y);
		}else{
			// Indices 0 to 9 here do not match the release table. For example, index 4 here is the
			// central area {320,176,...}, but on release index 4 is the rectangle that is index 5
			// here.
			int[][] pointPos=new int[][]{
				{732,59,70,53},{1,377,105,105},{683,361,119,120},
				{696,142,105,88},{320,176,153,142},
				{688,258,114,89},{125,60,80,45},
				{291,293,48,78},{410,241,26,82},{448,240,27,84},
			};
			if(!this.is_yeShiYi){
				this.is_PushDown=true;
				pointMenu=GameFunction.getPoint(pointPos, x, y);
				/**新手- 限制*/
				if(!is_renWu&&
				   man_youTongIndex!=1	){
				// On rank 0, each tutorial step allows only its own hotspot and turns any other
				// press into -1.
				if(gameRank ==0){
					switch (TeachNum) {
					case 3:
						if(pointMenu!=7){
							pointMenu=-1;
						}break;
					case 5:
						pointMenu=-1;
						break;
					case 6:
						if(pointMenu!=2){
							pointMenu=-1;
						}break;					  
					case 7:
						if(pointMenu!=4){
							pointMenu=-1;
						}break;
					case 12:
						// At step 12 a press on the central area counts as area 8, so both it and
						// the two small areas 8 and 9 are accepted.
						if(pointMenu==4)pointMenu=8;
						if(pointMenu!=8&&
						   pointMenu!=9){pointMenu=-1;
						}break;
					case 13:
						if(pointMenu!=2){
							pointMenu=-1;
						}break;
					case 15:
						pointMenu=-1;
						break;
					case 16:
						if(pointMenu!=3){
							pointMenu=-1;
						}break;
					case 17:
						if(pointMenu!=2){
							pointMenu=-1;
						}break;
					case 18:
						if(pointMenu!=1){
							pointMenu=-1;
						}break;
					}
				}
				/*-----*/
					switch (pointMenu) {			//开始press
					// pointMenu 0 saves gameStatus in gamelastStatus before the canvas switches
					// state, so the previous status can be restored.
					case 0:
						this.gamelastStatus=gameStatus;
	         			MyGameCanvas.setST_2((byte) 3);
						break;
					case 1:
						this.play_button[1]=1;
						if(qiang_Status==0){
							System.out.println("GameRole::下蹲!!!!!!!");
						}else{
							System.out.println("GameRole::关境--下蹲!!!!!!!");
						}
						
						break;
					case 2:
						if(qiang_Status!=0){
							this.play_button[4]=1;
							is_PushDown =false;
						}
						break;
					// This acts only in the zoomed view. At rank 1 or higher with jihuo 0, it
					// pauses, sets gameStatus 3 and calls is_jihuo(0) in place of using the item.
					case 3:
						if (this.qiang_Status !=0) {
							if(this.jihuo==0&&gameRank >=1){
								this.is_GamePause=true;
								this.gamelastStatus=this.gameStatus;
								this.gameStatus=3;
								pointMenu  =-1;
								SendBill_dianXin.is_jihuo(0);/*激活-状态*/	
								break  	 ;
							}
							// The item can be armed only when one is held and it is neither
							// already in use nor cooling down. The release in case 3 then applies
							// it.
							if(DaoJuNum[1]!=0&&
							   menuItem.is_shiYong_bingxi==false&&
							   menuItem.is_bingxiLenQue==false){
								this.play_button[6]=1;//bingxi
								sound.playSound(13);
							}
						}
						break;
					// Works only unzoomed. It uses one hongzhaNum and saves the new count when
					// is_mySql. With none left at rank 1 or higher, it pauses and calls
					// is_jihuo(3).
					case 5:
						if(qiang_Status==0){
							this.play_button[7]=1;
							if(hongzhaNum>0){// 轰炸
								this.hongzhaNum--;
								if(is_mySql){this.mySql.updateData(1, "hongzhaNum"	, this.hongzhaNum+"");}
								eff.addEffect(400, 0,GameEffect.EFFECT_FEIJI);
							}else{
								if(gameRank>=1){
									is_GamePause=true;this.gamelastStatus=this.gameStatus;  this.gameStatus=3;
									this.play_button[7]=0;
									SendBill_dianXin.is_jihuo(3);
								}
							}
						}
						break;
					case 6:
						break;
					// Every other index, including -1 and the central area 4, becomes a possible
					// drag start.
					default:
						if (touchNum==0) {
							// Only one finger may anchor the drag. Finger 0 anchors unless finger
							// 1 already has, and finger 1 anchors only if finger 0 has not.
							if(!Press1Point)
							{
								PressPoint=true;
								TouchX=x; TouchY=y;
							}
							break;
						}
						if(touchNum==1&&!PressPoint){
							Press1Point=true;
							TouchX=x; TouchY=y;
						}
						
					}
				}
			}
		}
	}
	
	public void pointerReleased_Role(int x,int y,int touchNum){
		
		// Button 0 closes the dialog, and button 1 leaves it open.
		if(this.is_chongNeng){
			int[][] pointPos=new int[][]{
				{126,254,54,44},{617,250,58,49},
			};
			int point=GameFunction.getPoint(pointPos, x, y);
			switch (point) {
				case 0:
					this.is_chongNeng=false;
				break;
				case 1:	//	Cancel
					
				break;
			}
		}else if(this.is_yeShiYi){
			// A release on the one area sets yeShiNum to 1 and pauses the game.
			int[][] pointPos=new int[][]{
					new int[]{325,167,154,145},
				};
				int point=GameFunction.getPoint(pointPos, x, y);
				switch (point) {
					case 0:
						this.yeShiNum=1;
						this.is_GamePause=true;
						sound.playSound(29);
					break;	
				}
		}else if(is_renWu){
			// Any release finishes this prompt: is_renWu is cleared, renWuNum is set to 2 and the
			// game pauses.
			is_renWu=false;
			renWuNum=2;
			is_pause=true;
		}else if(man_youTongIndex==1){
			// The release marks man_youTong as 1 and saves it. It moves man_youTongIndex to 2, so
			// the tutorial filter on press applies again.
			man_youTong=1;
			man_youTongIndex =2;if(is_mySql){this.mySql.updateData(1, "man_youTong"	, man_youTong+"");}
		}else{
			int point;
			is_PushDown=false;
			// Press-and-hold flags from the earlier press are cleared first, based on pointMenu.
			Released_button();int[][] pointPos=new int[][]{
				{732,59,70,53},{1,377,105,105},{683,361,119,120},
				{696,142,105,88},{688,258,114,89},
				{125,60,80,45},{0,0,800,480},
			};
			// Index 6 covers the whole screen, so any release outside the buttons gives point 6,
			// which toggles the zoomed view.
			point=GameFunction.getPoint(pointPos, x, y);
			// On rank 0, the tutorial step either moves forward or turns point into -1. Steps 3
			// and 12 turn a press on a permitted small area into point 6.
			if(gameRank ==0){
				/**---新手教学---*/
				switch (TeachNum) {
					case 3:
						if(pointMenu==7){point=6;
						}else{point=-1;
						}break;
					case 5:
						this.TeachNum=6;
						this.TeachNum_Run[4]=0;
						this.TeachNum_Run[6]=1;
						point=-1;
						break;
					case 6:
						if(point!=2){point=-1;
						}break;
					case 7:
						if(point!=6){point=-1;
						}break;
					case 11:
						if(point!=5){point=-1;
						}else{
							this.TeachNum_Run[11]=0;
							this.TeachNum=12;
					this.TeachNum_Run[12]=1;	gt.alpha=0;
						}break;
					case 12:
						if(pointMenu ==8 ||
						   pointMenu ==9){point=6;
						}else{point=-1;
						}break;
					case 13:
						if(point!=2){point=-1;
						}break;
					case 15:
					this.TeachNum=16;
					this.TeachNum_Run[14]=0;
					this.TeachNum_Run[16]=1;
					play_button[6]=0;//bingxi
					point=-1;
						break;
					case 16:
						if(pointMenu==3&&
						   point==3){
						}else{point=-1;
						}break;
					case 17:
						if(pointMenu==2&&
						   point==2){
						}else{point=-1;
						}break;
					case 18:
						if(point==1){
							this.TeachNum=19;
							this.TeachNum_Run[18]=0;
							gt.alpha=0;
						}else{point=-1;
						}break;
				default:
					break;
				}
			}/*---------------*/
			// A plain break leaves only the switch and goes on to the zoom toggle. A break
			// goToPoint skips the toggle but still reaches the finger reset below.
			goToPoint:{ 	switch(point) {
					case 1:
						// While chongNeng_Index is 0 or below, a release spends 1000 Tmoney to
						// refill it and save it. If there is not enough money, it pauses and calls
						// is_jihuo(1).
						if(chongNeng_Index<=0){
							if(Tmoney>=1000){
								Tmoney=saveNumber(Tmoney, 1000, 1);
								chongNeng_Index=chongNeng;
								eff.addEffect(0, 0, GameEffect.EFFECT_CHONGNENG);
								if (is_mySql) {
									this.mySql.updateData(1, "chongNeng_Index"	, chongNeng_Index+"");
								}
								break goToPoint;
							}
							this.gamelastStatus=this.gameStatus;
							this.gameStatus=3;
							SendBill_dianXin.is_jihuo(1);
							break goToPoint;
						}
						// With a charge left, the buttons are reset, the view is unzoomed and the
						// canvas switches to state 17.
						this.play_button[1]=2;
						this.play_button[3]=2;
						this.play_button[4]=2;
						this.play_button[2]=0;
						this.play_button[5]=2;
						this.play_button[6]=2;
						this.play_button[7]=0;
						closeJing();
						MyGameCanvas.setST((byte) 17);
						break goToPoint;
					case 2:
					// A shot needs the zoomed view and qiang.result_code() equal to 0. After
					// firing, attack_Eneny resolves the hit and the game is paused.
					if(this.qiang_Status !=0&&
					   this.qiang.result_code() ==0){
						if(DaoJuNum[3] ==0){sound.playSound(27);
						}else{sound.playSound(15);}
					    sound.playSound(16);
						gxt.runXinTiaoLv(2);
						this.qiang.kaiQiang();
						this.attack_Eneny();this.is_GamePause =true;
					}
					break goToPoint;
					case 3:
						if(DaoJuNum[1]!=0&&
						   this.play_button[6]==1){									
						 this.play_button[6]=0;//bingxi		
							GameQiang.alphaAdd=0;
						menuItem.addItem(GameMenuItem.Item_屏息);
								}
						break goToPoint;
					case 4:
						// When zoomed, this plain break goes on to the toggle, where closing also
						// needs is_up_close and pointMenu 4. When unzoomed, the release does
						// nothing.
						if(this.qiang_Status !=0){
							break;
						}
						break goToPoint;
					case 5:
						// Heals half of max_hp using integer division, capped at max_hp. For
						// example, max 100 and hp 70 gives 120, which is capped to 100. It does
						// nothing at full health or with no YaoBaoNum.
						if(YaoBaoNum>0&&this.role_hp <this.max_hp){
							YaoBaoNum--;
							if (is_mySql) {
								this.mySql.updateData(1, "YaoBaoNum"		, this.YaoBaoNum+"");
							}
							this.role_hp += this.max_hp/2;
							if(this.role_hp >=this.max_hp){
								this.role_hp =this.max_hp;
							}
						}
						break goToPoint;
	   				case 6:
						break;
					default:
						break goToPoint;
					}
					/*** 开镜 / 关镜 */
					if(qiang_Status==0){
						// Opening: the view goes to scale 1 and is centred on the release point,
						// then clamped, and the drag anchor is moved to the new offset.
						sound.playSound(14);
						gxt.runXinTiaoLv(1);
						qiang_Status=1;
						play_button[3]=0;
						play_button[4]=0;
						if(DaoJuNum[1]==1){
							play_button[6]=0;
						}
						play_button[7]=2;
						ScaleX=1.0f;
						ScaleY=1.0f;
						// The release point is scaled by 2.57 and 2.15 and measured from the
						// middle of the virtual screen, then divided by the zoom factor.
						SX=(int)((MyGdxGame.VMWidth/2.0f-x*2.57)/MyGdxGame.zoomX);
						SY=(int)((MyGdxGame.VMHeight/2.0f-y*2.15)/MyGdxGame.zoomY);
						mX=SX;	mY=SY;
						fanWei();
						// juli comes from the offset. With SX=SY=0: 624² is 389376, divided by 16
						// is 24336, plus 784² (614656) gives 638992. Its square root is about
						// 799.37, times 10 divided by 12 is about 666, plus 100 gives 766.
						juli=(int)(((Math.sqrt(((400-SX-1024)*(400-SX-1024))/16+
								((240-SY-1024)*(240-SY-1024)))) *10.0)/12.0)+100;
					}else if(is_up_close&&pointMenu==4){
						// Closing happens only when the press began on the central area and did
						// not drag beyond movejuLi.
						gxt.runXinTiaoLv(0);
						System.out.println("GameRole::点击狙击镜关镜!!!!!!!");
						play_button[3]=2;
						play_button[4]=2;
						play_button[6]=2;
						play_button[7]=0;
						closeJing();
					}
			}
				/*****限制*/
				if(touchNum==0&&!PressPoint||touchNum==1&&!Press1Point){
					return;
				}
				// Saving the current offset as the new anchor lets the next drag continue from
				// here.
				mX=SX;	mY=SY;
				is_up_close=true;
				PressPoint=false;		Press1Point=false;
		}
	}
	
	
	/**
	 * Undoes holds that the press set. Area 5 is reset only if it is still 1, because opening the
	 * zoomed view sets it to 2.
	 */
	public void Released_button(){
		/***  Press&&Released 动作*/
		switch (pointMenu) {
		case 1:
			this.play_button[1]=0;
			break;
		case 2:
			if (this.qiang_Status !=0) {
				this.play_button[4]=0;
			}
			break;
		case 5:
			if(play_button[7]==1){
				this.play_button[7]=0;
			}
			break;
		case 6:
			break;
		}
	}
	
	public void pointerMove_Role(int x,int y,int touchNum){
		// Moves are ignored while a dialog is open, or when the moving finger is not the one that
		// anchored the drag.
		if(is_chongNeng||is_yeShiYi
		   ||touchNum==0&&!PressPoint
		   ||touchNum==1&&!Press1Point) return;
		// When is_KaiqiangTiao is set, the drag origin is moved to the current finger position and
		// offset, so the view does not jump on the next move.
		if(is_KaiqiangTiao){
			TouchX=x;   TouchY=y;
		mX=SX;	mY=SY;
		is_KaiqiangTiao=false;
		}if(qiang_Status==1){
			// The new offset is the anchor minus the scaled finger movement. For example, moving
			// 10 px right at 1.4 gives mX minus 14.
			SX=-(int)((x-TouchX)*moveBiLi);
			SX+=mX;
			SY=-(int)((y-TouchY)*moveBiLi);
			SY+=mY;
		fanWei();
		juli=(int)(((Math.sqrt(((400-SX-1024)*(400-SX-1024))/16+
				((240-SY-1024)*(240-SY-1024)))) *10.0)/12.0)+100;
		// Once the finger has moved 4 px on either axis, the release will not close the zoomed
		// view.
		if(is_up_close) {
			if(Math.abs(x-TouchX)>=movejuLi||
			   Math.abs(y-TouchY)>=movejuLi
			){is_up_close=false;
			}
		}
		}
	}
	
	
	public void fanWei(){
		// Clamps SX to the range -1414 to 180 and SY to the range -540 to 20. Both callers clamp
		// before they compute juli, so juli always comes from an in-range offset.
		if(SX<=-1414) SX=-1414;
		if(SX>=180  ) SX=180;
		if(SY<=-540 ) SY=-540;
		if(SY>=20   ) SY= 20;
	}
	
}
