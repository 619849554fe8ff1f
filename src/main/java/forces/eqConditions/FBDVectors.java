/*
 * Holds five labelled, coloured vector lines for a free-body diagram and draws any one of them
 * from a given origin, magnitude and direction.
 */
package forces.eqConditions;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mutil.mlabel.MSimpleStringAssembler;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.geom.Point2D;

public class FBDVectors{


	private static Color DARK_GREEN = new Color(0, 155, 0);
	private static Color LIGHT_BLUE = new Color(55, 55, 255);

	public MLine2D vctFireManGravity = createVector(Color.red, "W");
	public MLine2D vctLadderGravity = createVector(Color.red, "w");
	public MLine2D vctWallForce = createVector(LIGHT_BLUE, "R");
	public MLine2D vctFriction = createVector(LIGHT_BLUE, "F");
	public MLine2D vctNormalForce = createVector(DARK_GREEN, "N");

	private MLine2D createVector(Color color, String label){
		// Each vector gets a solid vector renderer, a fixed text label and a single colour for all
		// of its parts.
		MLine2D line = new MLine2D(new MLine2D.MSolidVectorRenderer2D());
		line.setStringAssembler(new MSimpleStringAssembler(label));
		line.setAllColors(color);
		return line;
	}

	public void drawVector(Graphics g, MLine2D line, Point2D origin, double mag, double dir){
		// The origin is truncated to integer pixels. Each call overwrites the line's state, so one
		// line object can be redrawn with new values every time.
		line.setOrigin((int)origin.getX(), (int)origin.getY());
		line.setMagnitude(mag);
		line.setDirection(dir);
		line.drawLine(g);
	}
}
