// Stand-in for the MJL library (ca.ualberta.phys.meltp), written from this applet's calls; not the maker's code.
package ca.ualberta.phys.meltp.mmath;

import java.awt.geom.Point2D;

/**
 * Angles are counted counter-clockwise from +x with y UP on the screen.
 */
public class MTrig{

	public static class RAD{
		public static final double RAD_90 = Math.PI / 2;
		public static final double RAD_180 = Math.PI;
		public static final double RAD_270 = 3 * Math.PI / 2;
		public static final double RAD_360 = 2 * Math.PI;
	}

	public static double getDegrees(double rad){
		return Math.toDegrees(rad);
	}

	public static double getRadians(double deg){
		return Math.toRadians(deg);
	}

	public static Point2D getPointDegrees(Point2D from, double distance, double angle){
		return getPointRadians(from, distance, getRadians(angle));
	}

	public static Point2D getPointRadians(Point2D from, double distance, double angle){
		return new Point2D.Double(from.getX() + distance * Math.cos(angle), from.getY() - distance * Math.sin(angle));
	}

	public static double getDistance(Point2D a, Point2D b){
		return a.distance(b);
	}
}
