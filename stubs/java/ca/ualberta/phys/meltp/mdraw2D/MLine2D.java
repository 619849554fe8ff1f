// Stand-in for the MJL library (ca.ualberta.phys.meltp), written from this applet's calls; not the maker's code.
package ca.ualberta.phys.meltp.mdraw2D;

import ca.ualberta.phys.meltp.mmath.MTrig;
import ca.ualberta.phys.meltp.mutil.mlabel.MSimpleStringAssembler;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * A vector: from its origin, magnitude pixels long in its direction (radians, as MTrig),
 * drawn by its renderer with its label beside the head.
 */
public class MLine2D{

	private MSolidVectorRenderer2D renderer;
	private MSimpleStringAssembler assembler;
	private Color color = Color.black;
	private Point2D origin = new Point2D.Double();
	private double magnitude, direction;

	public MLine2D(MSolidVectorRenderer2D renderer){
		this.renderer = renderer;
	}

	public void setStringAssembler(MSimpleStringAssembler assembler){
		this.assembler = assembler;
	}

	/** Colours the line and its label. */
	public void setAllColors(Color color){
		this.color = color;
	}

	public void setOrigin(int x, int y){
		origin = new Point2D.Double(x, y);
	}

	public void setMagnitude(double magnitude){
		this.magnitude = magnitude;
	}

	public void setDirection(double direction){
		this.direction = direction;
	}

	public void drawLine(Graphics g){
		Point2D head = MTrig.getPointRadians(origin, magnitude, direction);
		g.setColor(color);
		renderer.draw(g, origin, head, direction);
		if(assembler != null){
			Point2D label = MTrig.getPointRadians(head, 10, direction);
			g.drawString(assembler.getString(), (int) label.getX() - 4, (int) label.getY() + 5);
		}
	}

	/** A line of that thickness. */
	public static void drawLine(Graphics g, int thickness, int x1, int y1, int x2, int y2, Color color){
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setColor(color);
		g2.setStroke(new BasicStroke(thickness));
		g2.drawLine(x1, y1, x2, y2);
		g2.dispose();
	}

	/**
	 * Draws a solid shaft and arrowhead.
	 */
	public static class MSolidVectorRenderer2D{

		void draw(Graphics g, Point2D tail, Point2D head, double direction){
			Point2D left = MTrig.getPointRadians(head, 8, direction + Math.PI * 5 / 6);
			Point2D right = MTrig.getPointRadians(head, 8, direction - Math.PI * 5 / 6);
			drawLine(g, 2, (int) tail.getX(), (int) tail.getY(), (int) head.getX(), (int) head.getY(), g.getColor());
			g.fillPolygon(new int[]{(int) head.getX(), (int) left.getX(), (int) right.getX()},
				new int[]{(int) head.getY(), (int) left.getY(), (int) right.getY()}, 3);
		}
	}
}
