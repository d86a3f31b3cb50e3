/*
 * Runs a scripted tutorial as a step machine. move() is called once per tick, reads the step
 * number TeachNum and game flags inherited from GameInterface, and advances the step when a player
 * action or a timer condition is met. paint() draws the prompt for whichever TeachNum_Run flag is
 * set. The two methods share alpha, index and curIndex: move() counts ticks and fades alpha in,
 * while paint() uses alpha for banner opacity and curIndex for a looping four-frame animation.
 * Several steps set is_GamePause while a message is shown, and two steps rebuild the enemy list
 * from level-1 data.
 */
package com.me.gameUi;

import com.me.haopu.GameData;
import com.me.haopu.GameEnemy1;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.pak.PAK_IMAGES;

public class GameTeach  extends GameInterface{
  
	/**
	 * Frame number of the four-frame IMG_87 animation; move() raises it once every three ticks,
	 * and paint() wraps it to 0 once it passes 3, so it runs 0,1,2,3,0 and so on.
	 */
	int curIndex;
	/**
	 * Opacity passed to the banner draws; move() adds 20 per tick up to 255, so a fade-in from 0
	 * takes 13 ticks (12 steps reach 240, the 13th gives 260 and is clamped), and each step change
	 * resets it to 0.
	 */
	public int alpha=0;
	/**
	 * Tick counter; the timed steps zero it while alpha is still rising, so it measures only the
	 * ticks spent at full opacity.
	 */
	public int index;//指标
	public int index11;
	public boolean jizhong_enemy;
	/**
	 * Going through init() means a new instance starts with its counters and fade at zero.
	 */
	public GameTeach(){
		init();
	}
	@Override
	public void init() {
		index=0;
		curIndex=0;
		index11=0;
		
		alpha=0;
	}

	@Override
	public void paint() {
		// beijing_y is the centre y of the shared banner strip, and lev is the draw layer for most
		// tutorial graphics.
		int beijing_y=140;
		int lev=3090;
		// The else-if chain draws only the lowest-numbered TeachNum_Run entry that is 1, so an
		// earlier flag left set hides every later step's prompt; indexes 10, 13, 15 and 20 have no
		// branch.
		if(TeachNum_Run[0]==1){
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400,beijing_y , 0, 10, 1024, 118, 2, 0, lev, alpha);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400,129 , 496, 142, 76, 39, 2, 0, lev, alpha);
		}else if(TeachNum_Run[1]==1){
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400,beijing_y , 0, 10, 1024, 118, 2, 0, lev, alpha);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400,129 , 47, 150, 286, 31, 2, 0, lev, alpha);
		}else if(TeachNum_Run[2]==1){
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400,beijing_y , 0, 10, 1024, 118, 2, 0, lev, alpha);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_85, 400,129 , 14, 12, 167, 40, 2, 0, lev, alpha);
			int[] motion={0,1,2,3};
			// The same wrap is repeated in each animated branch because move() keeps raising
			// curIndex whichever step is shown.
			if(curIndex>motion.length-1){
				curIndex=0;
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_87, motion[curIndex], 65,415, GameData.data_87, false, lev);
		}else if(TeachNum_Run[3]==1){
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400, beijing_y, 0, 10, 1024, 118, 2, 0, lev, alpha);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_85, 400,129 , 14, 65, 427, 40, 2, 0, lev, alpha);
			int[] motion={0,1,2,3};
			if(curIndex>motion.length-1){
				curIndex=0;
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_87, motion[curIndex], 312,340, GameData.data_87, false, lev);
		}else if(TeachNum_Run[4]==1){
			GameDraw.add_Image(PAK_IMAGES.IMG_86, 0, 0, 0, 0, 800, 480, 0, 0, lev);
			GameDraw.add_Image(PAK_IMAGES.IMG_109, 135, 200,15,26, 216,82, 0, 0, lev);
		}else if(TeachNum_Run[5]==1){
			// step 5 draws nothing and hides all later steps
		}else if(TeachNum_Run[6]==1){
			int[] motion={0,1,2,3};
			if(curIndex>motion.length-1){
				curIndex=0;
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_87, motion[curIndex], 740,430, GameData.data_87, false, lev);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400,beijing_y , 0, 10, 1024, 118, 2, 0, lev, alpha);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_85, 400,129 , 14, 123, 472, 40, 2, 0, lev, alpha);
		}else if(TeachNum_Run[7]==1){
			int[] motion={0,1,2,3};
			if(curIndex>motion.length-1){
				curIndex=0;
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_87, motion[curIndex], 400,240, GameData.data_87, false, lev);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400,beijing_y , 0, 10, 1024, 118, 2, 0, lev, alpha);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_85, 400,129 , 9, 179, 556, 38, 2, 0, lev, alpha);
		}else if(TeachNum_Run[8]==1){
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400,beijing_y , 0, 10, 1024, 118, 2, 0, lev, alpha);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_85, 430,129 , 9, 227, 595, 54, 2, 0, lev, alpha);
		}else if(TeachNum_Run[9]==1){
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400,beijing_y , 0, 10, 1024, 118, 2, 0, lev, alpha);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_85, 400,129 , 14, 291, 256, 41, 2, 0, lev, alpha);
		}else if(TeachNum_Run[11]==1){
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400,beijing_y , 0, 10, 1024, 118, 2, 0, lev, alpha);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_85, 400,129 , 13, 343, 385, 39, 2, 0, lev, alpha);
			int[] motion={0,1,2,3};
			if(curIndex>motion.length-1){
				curIndex=0;
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_87, motion[curIndex], 156,67, GameData.data_87, false, lev);
		}else if(TeachNum_Run[12]==1){
			int[] motion={0,1,2,3};
			if(curIndex>motion.length-1){
				curIndex=0;
			}
			// These two calls take curIndex directly rather than through motion, and it stays in
			// range only because of the wrap above; they draw at x 1084 and 1184 on layer 2090
			// with the inherited scale values.
			GameDraw.renderAnimPic4(PAK_IMAGES.IMG_87, curIndex, 1084,600, GameData.data_87, false, 2090,ScaleX, ScaleY,SX,SY,1, 1);
			GameDraw.renderAnimPic4(PAK_IMAGES.IMG_87, curIndex, 1184,600, GameData.data_87, false, 2090,ScaleX, ScaleY,SX,SY,1, 1);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400,beijing_y , 0, 10, 1024, 118, 2, 0, lev, alpha);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_85, 400,129 , 15, 397, 386, 39, 2, 0, lev, alpha);
			// The extra animation at 740,430 appears only while qiang_Status is 1.
			if(qiang_Status==1){
				if(curIndex>motion.length-1){
					curIndex=0;
				}
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_87, motion[curIndex], 740,430, GameData.data_87, false, lev);
			}
		}else if(TeachNum_Run[14]==1){
			GameDraw.add_Image(PAK_IMAGES.IMG_88, 400,240,  0, 0, 800, 480, 2,0,  lev);
			GameDraw.add_Image(PAK_IMAGES.IMG_109, 360, 65, 261, 5, 186, 111, 0, 0, lev);
		}else if(TeachNum_Run[16]==1){
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400,beijing_y , 0, 10, 1024, 118, 2, 0, lev, alpha);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_85, 400,129 , 14, 452, 686, 40, 2, 0, lev, alpha);
			int[] motion={0,1,2,3};
			if(curIndex>motion.length-1){
				curIndex=0;
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_87, motion[curIndex], 740,200, GameData.data_87, false, lev);		
		}else if(TeachNum_Run[17]==1){
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400,beijing_y , 0, 10, 1024, 118, 2, 0, lev, alpha);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_85, 400,129 , 15, 517, 299, 39, 2, 0, lev, alpha);
			int[] motion={0,1,2,3};
			if(curIndex>motion.length-1){
				curIndex=0;
			}
			// The marker follows the first enemy: it stays at x 1084 while that enemy stands there
			// with hp above 0, and moves to 1184 otherwise; elementAt(0) throws on an empty
			// Vector, so this step needs at least one enemy present.
			if(GameEngine.enemy.elementAt(0).en_x==1084){
				if(GameEngine.enemy.elementAt(0).hp>0){
					GameDraw.renderAnimPic4(PAK_IMAGES.IMG_87, curIndex, 1084,600, GameData.data_87, false, 2090,ScaleX, ScaleY,SX,SY,1, 1);
				}else{
					GameDraw.renderAnimPic4(PAK_IMAGES.IMG_87, curIndex, 1184,600, GameData.data_87, false, 2090,ScaleX, ScaleY,SX,SY,1, 1);
				}
			}else{
				GameDraw.renderAnimPic4(PAK_IMAGES.IMG_87, curIndex, 1184, 600, GameData.data_87, false, 2090, ScaleX, ScaleY, SX, SY, 1, 1);
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_87, motion[curIndex], 740,430, GameData.data_87, false, lev);
		}else if(TeachNum_Run[18]==1){
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400,beijing_y , 0, 10, 1024, 118, 2, 0, lev, alpha);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_85, 400,129 , 15, 579, 257, 39, 2, 0, lev, alpha);
			int[] motion={0,1,2,3};
			if(curIndex>motion.length-1){
				curIndex=0;
			}
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_87, motion[curIndex], 65,415, GameData.data_87, false, lev);
		}else if(TeachNum_Run[19]==1){
			// This full-screen image uses layer 6090 rather than lev.
			GameDraw.add_Image(PAK_IMAGES.IMG_103, 400,240,  0,  0, 800,  480, 2,0, 6090);
		}else if(TeachNum_Run[21]==1){
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400,beijing_y , 0, 10, 1024, 118, 2, 0, lev, alpha);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_85, 400,129 , 9, 633, 630, 54, 2, 0, lev, alpha);
		}else if(TeachNum_Run[22]==1){
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_108, 400,beijing_y , 0, 10, 1024, 118, 2, 0, lev, alpha);
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_85, 400,129 , 19, 698, 342, 40, 2, 0, lev, alpha);
		}	
	}

	@Override
	public void move() {
		// With the divisor of three, each animation frame lasts three ticks, so one four-frame
		// loop takes 12 ticks.
		index++;
		if(index%3==0){
			curIndex++; 
		}
		// Steps 0 and 1 are timed messages: play is paused and the banner fades in, and index
		// counts only once alpha is 255; when it passes 40 (index is 1 on the tick the fade
		// completes, so about 41 ticks at full opacity) the step moves on.
		if(TeachNum==0){
			TeachNum_Run[0]=1;
			is_GamePause=true;
			alpha+=20;
			if(alpha>=255){
				alpha=255;
				if(index>40){
					TeachNum=1;
					TeachNum_Run[0]=0;
					alpha=0;
				}
			}else{
				// Holding index at 0 during the fade keeps the hold time from starting before the
				// message is fully visible.
				index=0;
			}  
		}else if(TeachNum==1){
			TeachNum_Run[1]=1;
			is_GamePause=true;
			alpha+=20;
			if(alpha>=255){
				alpha=255;
				if(index>40){
					TeachNum=2;
					TeachNum_Run[1]=0;
					TeachNum_Run[2]=1;
					is_GamePause=false;
					alpha=0;
				}
			}else{
				index=0;
			}
		}else if(TeachNum==2){
			alpha+=20;
			if(alpha>=255){
				alpha=255;
			}
			// Steps 2 and 3 wait on player input rather than time: yantidir becoming 2 ends step
			// 2, and qiang_Status becoming 1 ends step 3.
			if(MyGameCanvas.gyt.yantidir==2){
				TeachNum=3;
				TeachNum_Run[2]=0;
				TeachNum_Run[3]=1;
				alpha=0;
			}
		}else if(TeachNum==3){
			alpha+=20;
			if(alpha>=255){
				alpha=255;
			}
			if(qiang_Status==1){
				TeachNum=4;
				TeachNum_Run[3]=0;
				TeachNum_Run[4]=1;
				alpha=0;
			}
		}else if(TeachNum==4){
			// is_pause is raised only while pauseIndex is 0; the step then waits until is_pause
			// reads false after the pause(60) call before moving to step 5.
			if(pauseIndex==0){
				is_pause=true;
			}
			pause(60);
			if(!is_pause){
				
				TeachNum=5;
				alpha=0;
			}
		}else if(TeachNum==5){
			// waiting; step 5 is advanced elsewhere
		}else if(TeachNum==6){
			alpha+=20;
			if(alpha>=255){
				alpha=255;
			}
			// Step 6 ends when enemy_siWang reaches 1, and step 7 ends when qiang_Status returns
			// to 0.
			if(enemy_siWang==1){
				TeachNum=7;
				TeachNum_Run[6]=0;
				TeachNum_Run[7]=1;
				alpha=0;
			}
		}else if(TeachNum==7){
			alpha+=20;
			if(alpha>=255){
				alpha=255;
			}
			if(qiang_Status==0){
				TeachNum=8;
				TeachNum_Run[7]=0;
				TeachNum_Run[8]=1;
				alpha=0;
			}
		}else 
			if(TeachNum==8){
			is_GamePause=true;
			alpha+=20;
			if(alpha>=255){
				alpha=255;
				if(index>40){
					TeachNum=9;
					TeachNum_Run[8]=0;
					TeachNum_Run[9]=1;
					alpha=0;
					// The 100 is added only once, on the tick the step changes, because TeachNum
					// no longer equals 8 afterwards.
					Tmoney+=100;
				}
			}else{
				index=0;
			}  
		}else if(TeachNum==9){
			alpha+=20;
			if(alpha>=255){
				alpha=255;
				if(index>40){
					TeachNum=10;
					TeachNum_Run[9]=0;
					alpha=0;
					is_GamePause=false;
				}
			}else{
				index=0;
			}
		}else if(TeachNum==10){
			// waiting; step 10 is advanced elsewhere
		}else if(TeachNum==11){
			// Step 11 tops YaoBaoNum up to at least 1 and sets play_button[1] and role_hp on every
			// tick, with no exit from this step in this method.
			if(YaoBaoNum<=0){
				YaoBaoNum=1;
			}
			play_button[1]=2;
			role_hp=1;
			TeachNum_Run[11]=1;
			alpha+=20;
			if(alpha>=255){
				alpha=255;
			}
		}else if(TeachNum==12){
			alpha+=20;
			if(alpha>=255){
				alpha=255;
			}
			// Step 12 hands over to 13 when qiang_Status is 1; step 13 then waits for an enemy
			// death.
			if(qiang_Status==1){
				TeachNum=13;
			} 
		}else if(TeachNum==13){
			if(enemy_siWang==1){
				TeachNum=14;
				TeachNum_Run[12]=0;
				alpha=0;
				// index is zeroed so that step 14 can time from it: at tick 60 it raises its image
				// flag, and at 120 it unpauses and moves to step 15.
				index=0;
			}
		}else if(TeachNum==14){
			is_GamePause=true;
		    if(index==60){
		    	TeachNum_Run[14]=1;
			}else if(index>=120){
				TeachNum=15;
				is_GamePause=false;
			}
		}else if(TeachNum==15){
			// Steps 15 and 16 rewrite xinTiao to 120 on every tick, holding it fixed while they
			// last.
			gxt.xinTiao=120;
		}else if(TeachNum==16){
			alpha+=20;
			if(alpha>=255){
				alpha=255;
			}
			gxt.xinTiao=120;
			// Step 16 sets item count 1 on every tick and waits for menuItem to report it in use.
			DaoJuNum[1]=1;
				if(menuItem.is_shiYong_bingxi){
					TeachNum=17;
					TeachNum_Run[16]=0;
					TeachNum_Run[17]=1;
					alpha=0;
				}	
		}else if(TeachNum==17){
			alpha+=20;
			if(alpha>=255){
				alpha=255;
			}
			// enemy_siWang must reach 2 to leave step 17.
			if(enemy_siWang==2){
				TeachNum=18;
				TeachNum_Run[17]=0;
				TeachNum_Run[18]=1;
				alpha=0;
				menuItem.is_shiYong_bingxi=false;
				menuItem.is_bingxiLenQue=false;
				
				// respawn the level-1 enemies for the next part of the tutorial
				GameEngine.enemy.removeAllElements();
				// Only level-1 rows whose column 6 is 0 are respawned; the total and live counts
				// are then read back from the rebuilt vector, and deaths restart at 0.
				for(int i=0;i<GameData.enemyInfo[1].length;i++){
						if(GameData.enemyInfo[1][i][6]==0){
							GameEnemy1 gept1=new GameEnemy1(GameData.enemyInfo[1][i]);
							GameEngine.enemy.addElement(gept1);
						}
				}
				enemy_Tnum=GameEngine.enemy.size();	
				enemy_siWang=0;
				enemy_live=enemy_Tnum;
				
				// The GameWinAndLose tallies and inWinOrLose are reset before the next fight.
				GameWinAndLose.TDaChuZiDan=0;
				GameWinAndLose.DaZhongEnemy=0;
				GameWinAndLose.BaoTaoShu=0;	
				inWinOrLose=-1;
				play_button[1]=0;
			}
		}else if(TeachNum==18){
			alpha+=20;
			if(alpha>=255){
				alpha=255;
			}
			
			// Step 18 keeps pauseIndex at 0 so that step 19's pauseIndex check can raise is_pause.
			pauseIndex=0;
		}else if(TeachNum==19){
			is_GamePause=true;
			// Step 19 stays paused until yantidir is 1. It then shows the full-screen image and
			// runs the same pause(60) wait as step 4 before step 20, which resumes play.
			if(MyGameCanvas.gyt.yantidir==1){
				TeachNum_Run[19]=1;
				if(pauseIndex==0){
					is_pause=true;
				}
				pause(60);
				if(!is_pause){
					
					TeachNum=20;
				}
			}
		}else if(TeachNum==20){
			is_GamePause=false;
		}else if(TeachNum==21){
			is_GamePause=true;
			alpha+=20;
			if(alpha>=255){
				alpha=255;
				if(index>40){
					TeachNum=22;
					TeachNum_Run[21]=0;
					TeachNum_Run[22]=1;
					alpha=0;
					// Steps 21 and 22 repeat the timed-message pattern; the 200 is added once, on
					// the change to step 22.
					Tmoney+=200;
				}
			}else{
				index=0;
			}  
		}else if(TeachNum==22){
			is_GamePause=true;
			alpha+=20;
			if(alpha>=255){
				alpha=255;
				if(index>40){
					TeachNum=23;
					TeachNum_Run[22]=0;
					alpha=0;
					is_GamePause=false;
					// Leaving step 22 resets NowJingJIeValue and respawns the level-1 enemies as
					// in step 17, ending at step 23, which has no branch here.
					NowJingJIeValue=0;
					GameEngine.enemy.removeAllElements();
					for(int i=0;i<GameData.enemyInfo[1].length;i++){
						if(GameData.enemyInfo[1][i][6]==0){
							GameEnemy1 gept1=new GameEnemy1(GameData.enemyInfo[1][i]);
							GameEngine.enemy.addElement(gept1);
						}
					}
					// as in step 17: the counts start again from the rebuilt vector
					enemy_Tnum=GameEngine.enemy.size();
					enemy_siWang=0;
					enemy_live=enemy_Tnum;
				}
			}else{
				index=0;
			}  
		}
	}

}
