// Stand-in for the MJL library (ca.ualberta.phys.meltp), written from this applet's calls; not the maker's code.
package ca.ualberta.phys.meltp.mdraw2D.mgraphics2D;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;

/**
 * Draws an image with its top-left corner at its location, turned by the rotation
 * angle (radians, in Graphics2D's sense) about location + rotation point.
 */
public class MImageRotater2D{

	private Image image;
	private Point location, rotationPoint;
	private Component observer;
	private double angle = 0;

	public MImageRotater2D(Image image, Point location, Point rotationPoint, Component observer){
		this.image = image;
		this.location = location;
		this.rotationPoint = rotationPoint;
		this.observer = observer;
	}

	public void setImageLocation(Point location){
		this.location = location;
	}

	public Point getImageLocation(){
		return location;
	}

	public void setRotationAngle(double angle){
		this.angle = angle;
	}

	public void drawRotationImage(Graphics g){
		Graphics2D g2 = (Graphics2D) g.create();
		g2.rotate(angle, location.x + rotationPoint.x, location.y + rotationPoint.y);
		g2.drawImage(image, location.x, location.y, observer);
		g2.dispose();
	}
}
