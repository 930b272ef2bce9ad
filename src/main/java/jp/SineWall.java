package jp;

import robocode.AdvancedRobot;
import robocode.ScannedRobotEvent;

public class SineWall extends AdvancedRobot {
	
	public void run() {
		// drive up to the wall
		turnTo(0);
		ahead(getBattleFieldHeight() - getY());
		turnGunRight(90);
		turnTo(90);
		// then start moving in the box
		while (true) {
			moveTo(getBattleFieldWidth() - 36, getBattleFieldHeight() - 36);
			moveTo(getBattleFieldWidth() - 36, 36);
			moveTo(36, 36);
			moveTo(36, getBattleFieldHeight() - 36);
		}
		
	}
	
	public void onScannedRobot(ScannedRobotEvent e) {
		fire(7 - e.getDistance()/100);
	}
	
	// turns the body the shorter way round to the given heading
	public void turnTo(double heading) {
		if (heading == getHeading())
			return;
		// Adding 360 keeps the difference between 0 and 360, e.g. from 350 to 10 gives 20, a right
		// turn.
		if (heading < getHeading())
			heading += 360;
		// Past 180 the left turn is shorter: from 10 to 350 gives 340, so turn left 20.
		if (heading - getHeading() > 180)
			turnLeft(360 - (heading - getHeading()));
		else
			turnRight(heading - getHeading());
	}
	
	// moves towards the given point until within 30 pixels of it
	public void moveTo(double targetX, double targetY) {
		double dx = targetX - getX();
		double dy = targetY - getY();
		// 900 is 30 squared, so this stops within 30 pixels.
		while (dx*dx + dy*dy > 900) {
			double toTurn = Math.atan2(dx, dy)*(180/Math.PI);
			turnTo(toTurn);
			setAhead(30);
			spinGun();
			execute();
			dx = targetX - getX();
			dy = targetY - getY();
		}
	}
	
	// keeps the gun spinning
	public void spinGun() {
		setTurnGunRight(360);

	}
	
}
