/*
 * Runs a one-round Robocode battle between the compiled SineWall robot and the sample SittingDuck,
 * then checks the result. The loop copies both class files into a local robots folder. The
 * listener tracks SineWall each turn, and the asserts read what it recorded once runBattle
 * returns.
 */
package jp;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.junit.Test;
import robocode.control.*;
import robocode.control.events.*;

public class SineWallTest {
	
	// the top wall above the start, then each corner clockwise
	double[][] goals = {{764, 600}, {764, 564}, {764, 36}, {36, 36}, {36, 564}};
	int reached;
	double damage;
	boolean spun;
	
	@Test
	public void opensPatrolsAndKillsTheDuck() throws Exception {
		for (String c : new String[] {"target/classes/jp/SineWall", "/usr/share/games/robocode/robots/sample/SittingDuck"}) {
			// Cutting at the second-to-last slash keeps the package folder, so
			// "target/classes/jp/SineWall" becomes target/rc/robots/jp/SineWall.class.
			var to = Paths.get("target/rc/robots", c.substring(c.lastIndexOf('/', c.lastIndexOf('/') - 1)) + ".class");
			Files.createDirectories(to.getParent());
			Files.copy(Paths.get(c + ".class"), to, StandardCopyOption.REPLACE_EXISTING);
		}
		var engine = new RobocodeEngine(new java.io.File("target/rc"));
		engine.addBattleListener(new BattleAdaptor() {
			public void onTurnEnded(TurnEndedEvent e) {
				// Index 0 is SineWall, the first robot selected.
				var r = e.getTurnSnapshot().getRobots()[0];
				// Goals count in order, each only within 30 pixels.
				if (reached < goals.length && Math.hypot(r.getX() - goals[reached][0], r.getY() - goals[reached][1]) < 30)
					reached++;
				// spinGun turns the gun apart from the body
				spun |= Math.cos(r.getGunHeading() - r.getBodyHeading()) < -.5;
				damage = r.getScoreSnapshot().getCurrentBulletDamageScore();
			}
		});
		engine.runBattle(new BattleSpecification(new BattlefieldSpecification(), 1, 450, .1, 50, false,
			engine.getLocalRepository("jp.SineWall*,sample.SittingDuck"),
			new RobotSetup[] {new RobotSetup(764.0, 300.0, 90.0), new RobotSetup(600.0, 200.0, 0.0)}), true);
		assertEquals(goals.length, reached);
		// 100 matches SittingDuck's full starting energy.
		assertEquals(100, damage, 0);
		assertTrue(spun);
	}
}
