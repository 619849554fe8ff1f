package forces.eqConditions;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mdraw2D.mgraphics2D.MImageRotater2D;
import ca.ualberta.phys.meltp.mmath.MTrig;
import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mswing.MJThreadComponent;
import ca.ualberta.phys.meltp.mutil.U;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

import javax.swing.border.LineBorder;

/**
 * Panel for a ladder leaning on a wall with a fire fighter on it. _angle is measured from the
 * wall, so PI/2 lays the ladder flat and 0 stands it upright. The displayed θ is 90° minus _angle,
 * which is the angle with the ground.
 */
public class ImagePanel extends MJThreadComponent
{
	// --== CONSTANTS ==--
	private static int BUILDING_X = 300; // building x offset
	private static int GROUND_Y = 310; // ground offset

	private static int LADDER = 0; // ladder object type
	private static int PERSON = 1; // fire man object type

	// ladder length in meters
	private static int LADDER_LENGTH_METERS = 12;
	private static int LADDER_LENGTH_PIXELS = 300;

	private static int ANGLE_RADIUS = 40; // angle drawing radius
	private static double FORCE_VECTOR_SCALE = 0.3;

	/**
	 * Integer division gives 300 / 12 = 25 pixels per meter, which divides exactly.
	 */
	private static double RATIO = LADDER_LENGTH_PIXELS / LADDER_LENGTH_METERS;

	/*****************************************************************************************************************
	 * VARIABLES
	 ****************************************************************************************************************/
	InfoFrame infoFrame = new InfoFrame();
	MImageRotater2D bodyRotater;
	FBDVectors fbdVectors = new FBDVectors();
	Image person, building; // images

	// unknowns are stored in two variables, the wall to ladder height and the
	// angle the ladder makes with the wall

	private double _angle = Math.PI / 2; // angle the ladder makes with the wall
	/**
	 * Starts at or above 299, so a slide started from this value lays the ladder flat on its first
	 * step.
	 */
	private double _wallToLadder = 310; // distance from the wall to the ladder base

	// distance up the ladder the half body is
	private double _distanceUpLadder = 0;

	// view variables and their methods
	public boolean showFBD = false;
	public boolean showImages = true;

	/**
	 * _MOVE_NONE is static, so it already holds 2 when this instance field is initialized.
	 */
	public int moveWhat = _MOVE_NONE;
	private static int _MOVE_LADDER = 0;
	private static int _MOVE_PERSON = 1;
	private static int _MOVE_NONE = 2;

	// variables for the equations
	private double _bodyMass = 50; // mass of the fire fighter
	private double _ladderMass = 50; // mass of the ladder itself
	private double _muGround = .5; // the coeff of static friction between
									// the ground and the ladder

	/*****************************************************************************************************************
	 * CONSTRUCTOR
	 ****************************************************************************************************************/
	public ImagePanel()
	{
		this.initImages(); // init class images
		this.initRotaters(); // init image rotater
		this.setBorder(new LineBorder(Color.black, 2)); // set the border
	}

	/*****************************************************************************************************************
	 * GUI INIT METHODS
	 ****************************************************************************************************************/
	private void initImages()
	{
		person = U.getImage("person.gif", this); // get person image
		building = U.getImage("building.gif", this); // get building image
	}

	private void initRotaters()
	{
		int ladderHeight = 5; // "height" of the ladder in the picture
		int bodyHeight = 30; // height of fire man

		// The image starts 30 pixels above the ground at the left end of a flat ladder. This 30
		// must match the one used in getYOffset and mousePressed.
		Point imageStartPoint = new Point(BUILDING_X - LADDER_LENGTH_PIXELS, GROUND_Y - bodyHeight);
		// The pivot is the image's bottom-left corner, the point that sits on the ladder.
		Point rotationPoint = new Point(0, bodyHeight);

		bodyRotater = new MImageRotater2D(person, imageStartPoint, rotationPoint, this);
	}

	public void paint(Graphics g)
	{
		// set a white background
		g.setColor(Color.white);
		g.fillRect(0, 0, w(), h());

		// draw the border
		g.setColor(Color.black);
		g.drawRect(0, 0, w() - 1, h() - 1);

		// draw the ladder
		MLine2D.drawLine(g, 6, getLadderTip().x, getLadderTip().y, getLadderBase().x, getLadderBase().y, Color.gray);

		if (showImages)
		{

			bodyRotater.drawRotationImage(g); // draw the rotated body

			MLine2D.drawLine(g, 3, 0, GROUND_Y, this.getWidth(), GROUND_Y, Color.black); // draw
																						// the
																						// ground

			g.drawImage(building, BUILDING_X, GROUND_Y - 300, this); // draw
			// the
			// building

			// draw the free body diagram if asked to
			if (showFBD) drawFBD(g);

		} else
		{
			MLine2D.drawLine(g, 3, 0, GROUND_Y, this.getWidth(), GROUND_Y, Color.black); // draw
			// the
			// ground

			MLine2D.drawLine(g, 3, BUILDING_X, 0, BUILDING_X, GROUND_Y, Color.black); // draw
																						// the
																						// building

			Point2D center = MTrig.getPointDegrees(getLadderTip(), LADDER_LENGTH_PIXELS - _distanceUpLadder, 270 - (_angle * 180 / Math.PI));

			// When images are off, a 20 pixel dot marks the fire fighter.
			g.fillOval((int) center.getX() - 10, (int) center.getY() - 10, 20, 20);

			if (showFBD) drawFBD(g);
		}

		// draw the theta angle
		drawAngle(g);

		// draw other info to the screen
		g.setColor(Color.black);
		g.drawString("L: " + LADDER_LENGTH_METERS + ".0 m", 20, 30);
		g.drawString("\u03b8: " + UMath.roundSigDig((Math.PI / 2 - _angle) * 180 / Math.PI, 3) + "\u00b0", 20, 50); // to
																														// stay
																														// within
																														// 3
																														// sig
																														// dig
		g.drawString("d    : " + UMath.roundSigDig(_distanceUpLadder / RATIO, 3) + " m", 20, 70); // to
		// stay
		// within
		// 3
		// sig
		// dig
		g.drawString("F", 28, 75);
		g.drawString("d    : " + UMath.roundSigDig(LADDER_LENGTH_METERS / 2, 3) + "0 m", 20, 90); // to
																									// stay
																									// within
																									// 3
																									// sig
																									// dig
		g.drawString("C", 28, 95);

		// update the values frame
		updateFrame();
	}

	private void drawAngle(Graphics g)
	{
		g.setColor(Color.black);
		Point base = this.getLadderBase();
		// Arc extent in whole degrees, counterclockwise from the positive x axis at the base.
		int ang = UMath.rnd(((Math.PI / 2 - _angle) * 180 / Math.PI));
		String angString = "\u03b8 = " + (UMath.roundSigDig((Math.PI / 2 - _angle) * 180 / Math.PI, 3) + "\u00b0");

		g.drawArc(base.x - ANGLE_RADIUS, base.y - ANGLE_RADIUS, ANGLE_RADIUS * 2, ANGLE_RADIUS * 2, 0, ang);

		// Below 35° the label goes under the arc. Above 75° with images on, it is drawn light
		// gray.
		if (ang < 35)
		{
			g.drawString(angString, base.x + ANGLE_RADIUS + 5, base.y + 20);
		} else if (ang > 75 && showImages)
		{
			g.setColor(Color.lightGray);
			g.drawString(angString, base.x + ANGLE_RADIUS + 5, base.y - 20);
		} else
			g.drawString(angString, base.x + ANGLE_RADIUS + 5, base.y - 20);
	}

	private void drawTorqueMeter(Graphics g, int x, int y, int magnitude, String label, Color c)
	{
		g.setColor(c);
		// The width is magnitude * 0.3 pixels. A torque of 2000 N·m arrives here as 100 and draws
		// 30 pixels wide.
		g.fill3DRect(x, y, UMath.rnd(magnitude * FORCE_VECTOR_SCALE), 15, true); // draw
																					// a
																					// filled
																					// rect
																					// 15
																					// pixels
																					// high
																					// and
																					// "magnitude"
																					// pixels
																					// wide
		g.drawString(label, x, y - 2);
	}

	private void drawTorques(Graphics g)
	{
		int wallMag = (int) (getWallForce() / 20);
	}

	private void drawFBD(Graphics g)
	{
		g.fillOval((int) getLadderCM().getX() - 5, (int) getLadderCM().getY() - 5, 10, 10);
		g.drawString("CM", (int) getLadderCM().getX() + 8, (int) getLadderCM().getY() + 5);

		// this section draws the labels and lines on the FBD.

		fbdVectors.drawVector(g, fbdVectors.vctFireManGravity, getBodyCM(), _bodyMass * FORCE_VECTOR_SCALE, MTrig.RAD.RAD_270); // firemans
		// gravity

		fbdVectors.drawVector(g, fbdVectors.vctLadderGravity, getLadderCM(), _ladderMass * FORCE_VECTOR_SCALE, MTrig.RAD.RAD_270); // ladder
		// gravity

		fbdVectors.drawVector(g, fbdVectors.vctWallForce, getLadderTip(), getWallForce() * FORCE_VECTOR_SCALE, MTrig.RAD.RAD_180 + MTrig.RAD.RAD_360); // wall force

		// Friction is drawn as the smaller of μN and R, pointing toward the wall against R.
		fbdVectors.drawVector(g, fbdVectors.vctFriction, getLadderBase(), Math.min(getGroundComps().getY() * _muGround, getWallForce()) * FORCE_VECTOR_SCALE, MTrig.RAD.RAD_360); // where
		// the
		// friction
		// appears
		// on
		// the
		// diagram

		fbdVectors.drawVector(g, fbdVectors.vctNormalForce, getLadderBase(), (_ladderMass + _bodyMass) * FORCE_VECTOR_SCALE, MTrig.RAD.RAD_90);

		// draw the tourque vectors to the screen
		this.drawTorques(g);

		// Torques are divided by 20 here, before drawTorqueMeter applies its 0.3 scale.
		this.drawTorqueMeter(g, 15, h() - 20, UMath.rnd(getClockwiseTorque() / 20), "clockwise torque", Color.red);
		this.drawTorqueMeter(g, w() / 2, h() - 20, UMath.rnd(getCounterClockwiseTorque() / 20), "counter-clockwise torque", Color.blue);
	}

	/**
	 * Rebuilt from the current state on every paint, so the frame always matches the drawing.
	 */
	public void updateFrame()
	{
		String returnString = "";

		returnString += "\nThe weight of the fire fighter (W): \t" + UMath.getSciNotation(getBodyWeight(), 3, false) + " N\n";

		returnString += "The weight of the ladder (w): \t\t" + UMath.getSciNotation(getLadderWeight(), 3, false) + " N\n";
		returnString += "The x component of ground force (F): \t" + UMath.getSciNotation(getGroundComps().getX(), 3, false) + " N\n";
		returnString += "The y component of ground force (N): \t" + UMath.getSciNotation(getGroundComps().getY(), 3, false) + " N\n";
		returnString += "The force exerted by wall (R): \t\t" + UMath.getSciNotation(getWallForce(), 3, false) + " N\n";

		returnString += "The clockwise torque: \t\t" + UMath.getSciNotation(getClockwiseTorque(), 3, false) + " N\n";
		returnString += "The counter-clockwise torque: \t\t" + UMath.getSciNotation(getCounterClockwiseTorque(), 3, false) + " N\n";
		returnString += "\nThe maximum force of friction: \t\t" + UMath.getSciNotation(getGroundComps().getY() * _muGround, 3, false) + " N";

		this.infoFrame.setText(returnString);
	}

	/*****************************************************************************************************************
	 * METHOD TO ROTATE THE IMAGES
	 ****************************************************************************************************************/
	public void rotateImages()
	{
		// The body turns with the ladder: no rotation when the ladder is flat, otherwise -(90° -
		// _angle).
		bodyRotater.setRotationAngle(-(Math.PI / 2 - _angle));
		bodyRotater.setImageLocation(new Point(this.getXOffset(PERSON), this.getYOffset()));
	}

	/*****************************************************************************************************************
	 * SETTER METHODS FOR THE EQUATIONS
	 ****************************************************************************************************************/
	public void setBodyMass(double _bodyMass)
	{
		// A mass or μ change can put the wall force at its cap, which starts the slide.
		this._bodyMass = _bodyMass; // set the body mass
		this.checkFriction(); // check that items are in equilibrium
	}

	public void setLadderMass(double _ladderMass)
	{
		this._ladderMass = _ladderMass; // set the ladder mass
		this.checkFriction(); // check that items are in equilibrium
	}

	public void setMu(double muGround)
	{
		this._muGround = muGround; // set the coeff of static friction
		this.checkFriction();
	}

	/*****************************************************************************************************************
	 * GETTER METHODS FOR THE EQUATIONS
	 ****************************************************************************************************************/

	private double getClockwiseTorque()
	{
		// Torques are taken about the ladder base: weight (g = 9.81) times horizontal lever arm in
		// meters.
		return ((_ladderMass * 9.81 * getDistanceToBase(LADDER)) + (_bodyMass * 9.81 * getDistanceToBase(PERSON)));
	}

	private double getCounterClockwiseTorque()
	{
		// R acts horizontally at the tip, so its lever arm is the tip height, L cos(_angle).
		return ((getWallForce() * Math.cos(_angle)) * LADDER_LENGTH_METERS);
	}

	private Point getLadderBase() // this method returns the bottom position of
									// the ladder
	{
		// The result is truncated to whole pixels. x = 300 - 300 sin(_angle), so a flat ladder
		// puts the base at x 0.
		return new Point((int) (BUILDING_X - (Math.sin(_angle) * LADDER_LENGTH_PIXELS)), GROUND_Y);
	}

	private Point2D getLadderCM() // this method returns the center of mass
									// position of the ladder
	{
		return MTrig.getPointDegrees(getLadderTip(), LADDER_LENGTH_PIXELS / 2, MTrig.getDegrees(MTrig.RAD.RAD_270 - _angle));
	}

	private Point2D getBodyCM() // this method returns the center of mass
								// position of the fire man
	{
		return MTrig.getPointDegrees(getLadderTip(), LADDER_LENGTH_PIXELS - _distanceUpLadder, 270 - (_angle * 180 / Math.PI));
	}

	private Point getLadderTip() // this method returns the top position of the
									// ladder
	{
		return new Point(BUILDING_X, (int) (GROUND_Y - (Math.cos(_angle) * LADDER_LENGTH_PIXELS)));
	}

	private double getBodyWeight() // this returns the weight of the fireman =
									// mass * g
	{
		return _bodyMass * 9.81;
	}

	private double getLadderWeight() // this returns the weight of the ladder =
										// mass * g
	{
		return _ladderMass * 9.81;
	}

	/**
	 * R comes from torque balance about the base: R L sin θ = w cos θ L/2 + W d. It is capped at
	 * μ(w + W), the most friction the ground can give. With 50 kg each and μ 0.5, the cap is 490.5
	 * N.
	 */
	private double getWallForce() // returns R
	{
		double ang = MTrig.getRadians(UMath.rnd(MTrig.getDegrees(Math.PI / 2 - _angle), 3));
		double a = getLadderWeight() * Math.cos(ang) * (LADDER_LENGTH_METERS / 2); // the
		// clockwise
		// torque
		// of
		// the
		// weight
		// of
		// the
		// ladder
		double b = getBodyWeight() * UMath.rnd(getDistanceToBase(PERSON), 3); // the
		// clockwise
		// torque
		// of
		// the
		// weight
		// of
		// the
		// fireman
		double c = Math.sin(ang) * LADDER_LENGTH_METERS; // the counter
		// clockwise torque

		double wallForce = Math.min((a + b) / c, _muGround * (getLadderWeight() + getBodyWeight()));

		// A flat ladder makes θ and c zero, so 0 is returned instead of the quotient.
		if (_angle != Math.PI / 2)
			return wallForce;
		else
			return 0;
	}

	private int getXOffset(int type)
	{
		// 1 is the fireman
		if (type == PERSON)
		{
			// Image top-left x is the ladder base plus the horizontal part of the pixel distance
			// up the ladder.
			return (int) (getXOffset(LADDER) + (Math.sin(_angle) * _distanceUpLadder));
		}

		if (type == LADDER)
		{
			return (int) (BUILDING_X - LADDER_LENGTH_PIXELS * Math.sin(_angle));
		}

		return 0;
	}

	private int getYOffset()
	{
		// The 30 lifts the image so its bottom edge, not its top, sits on the ladder.
		return (int) (GROUND_Y - ((Math.cos(_angle) * _distanceUpLadder) + 30));
	}

	/**
	 * Horizontal lever arm in meters about the base, sin(_angle) times a distance along the
	 * ladder. Example: _angle 30° puts the ladder CM at 0.5 * 6 = 3 m.
	 */
	private double getDistanceToBase(int type)
	{
		if (type == PERSON)
		{
			return (Math.sin(_angle) * (_distanceUpLadder / RATIO));
		}

		if (type == LADDER)
		{
			return (Math.sin(_angle) * (LADDER_LENGTH_METERS / 2));
		}

		return 0;
	}

	private Point2D getGroundComps()
	{
		// Horizontal balance makes the ground's x component equal R. The y component carries both
		// weights.
		return new Point2D.Double(getWallForce(), getLadderWeight() + getBodyWeight());
	}

	/*****************************************************************************************************************
	 * OTHER METHODS
	 ****************************************************************************************************************/

	public void checkFriction()
	{
		// Exact equality holds only when getWallForce returned its cap, because min returns that
		// same expression. At that point the ladder is at the friction limit and the slide starts.
		// Both expressions must stay identical, or this test never matches.
		if ((_muGround * (getLadderWeight() + getBodyWeight())) == getWallForce())
		{
			getThreader().startThread();
		} else
			getThreader().stopThread();
	}

	/**
	 * Rounds to precision decimals. For round(3.14159, 2): 3141.59, then 314.159, then 314, then
	 * 3.14.
	 */
	private double round(double value, int precision)
	{
		value *= Math.pow(10, precision + 1);
		value /= 10;
		value = UMath.rnd(value);
		value /= Math.pow(10, precision);

		return value;
	}

	/**
	 * One slide step every 20 ms. The base moves 3 pixels outward and _angle follows as asin(base
	 * distance / 300). Once the ladder lies flat, the thread stops.
	 */
	public void runThread()
	{
		if (_wallToLadder < 299)
		{
			// The angle uses the distance from before this step's increment.
			_angle = Math.asin(_wallToLadder / LADDER_LENGTH_PIXELS);
			_wallToLadder += 3;

		} else
		{
			// Snaps to exactly flat so the last step never goes past 300, where asin returns NaN.
			_wallToLadder = LADDER_LENGTH_PIXELS;
			_angle = Math.PI / 2;
			getThreader().stopThread();
		}

		if (showImages)
		{
			this.rotateImages();
		}

		// update the drawings
		repaint();

		getThreader().sleepThread(20);// thread delay
	}

	/*****************************************************************************************************************
	 * MOUSE METHODS
	 ****************************************************************************************************************/
	public void mousePressed(Point p)
	{
		Rectangle imgBounds;
		int rectW, rectH, rectX, rectY;

		if (showImages)
		{
			double ang = (Math.PI / 2 - _angle);

			// Bounding box of a 70 by 30 box turned by the ground angle.
			rectW = UMath.rnd((Math.cos(ang) * 70) + (Math.sin(ang) * 30));
			rectH = UMath.rnd((Math.sin(ang) * 70) + (Math.cos(ang) * 30));
			rectX = UMath.rnd((bodyRotater.getImageLocation().getX() - (Math.cos(_angle) * 30)));
			rectY = UMath.rnd((bodyRotater.getImageLocation().getY() + 30 - rectH));
		} else
		{
			Point2D center = MTrig.getPointRadians(getLadderBase(), _distanceUpLadder, Math.PI / 2 - _angle);

			rectX = (int) center.getX() - 10;
			rectY = (int) center.getY() - 10;

			rectW = 20;
			rectH = 20;

		}
		imgBounds = new Rectangle(rectX, rectY, rectW, rectH);

		// A hit on the fire fighter takes priority over the ladder. The ladder tip grabs within 30
		// pixels.
		if (imgBounds.contains(p))
		{
			moveWhat = _MOVE_PERSON;
		}

		else if (MTrig.getDistance(p, getLadderTip()) < 30)
		{
			moveWhat = _MOVE_LADDER;
		}
		else
			moveWhat = _MOVE_NONE;

		repaint();
	}

	public void mouseDragged(int x, int y)
	{
		// Drags are ignored while the slide thread runs.
		if (moveWhat != _MOVE_NONE && this.getThreader().isNotRunning())
		{
			int height = GROUND_Y - y; // this is the "height" of the ladder off
										// the ground
			if (height < 0) height = 0;

			if (moveWhat == _MOVE_LADDER)
			{
				// Heights above 300 make acos return NaN; those cases are set to 0, which stands
				// the ladder upright.
				_angle = Math.acos((double) height / LADDER_LENGTH_PIXELS);
				if (Double.isNaN(_angle)) _angle = 0;
				// Keeps the base distance in step with the angle, so a later slide starts from
				// here.
				_wallToLadder = Math.sin(_angle) * LADDER_LENGTH_PIXELS;
				// rotate the images
				if (showImages)
				{
					this.rotateImages();
				}

			} else
			{
				// When the ladder is nearer flat, the distance follows the mouse x. When it is
				// nearer upright, it follows the height.
				if (_angle >= Math.PI / 4) // the angle is larger than, or, equal
											// to 45 degrees
				{
					_distanceUpLadder = (LADDER_LENGTH_PIXELS - (BUILDING_X - x) / Math.sin(_angle));

				}

				else if (_angle < Math.PI / 4) // the angle is less than 45
												// degrees
				{
					if (showImages)
						_distanceUpLadder = (int) ((height - 50) / Math.cos(_angle));
					else
						_distanceUpLadder = height / Math.cos(_angle);
				}

				// Clamped to the ladder, 0 to 300 pixels.
				if (_distanceUpLadder < 0) _distanceUpLadder = 0;
				if (_distanceUpLadder > LADDER_LENGTH_PIXELS) _distanceUpLadder = LADDER_LENGTH_PIXELS;

				// rotate the images
				if (showImages)
				{
					this.rotateImages();
				}
			}

			repaint();
		}
	}

	public void mouseReleased()
	{
		this.checkFriction();
	}
}
