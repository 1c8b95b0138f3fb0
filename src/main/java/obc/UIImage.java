/*
 * Decodes an AWT image with ImageIO, either from an NSData byte buffer or from a file path. Each
 * init method replaces the held image and returns the same object, and size reads that image's
 * width and height.
 */
package obc;

import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.File;

import javax.imageio.ImageIO;

public class UIImage {
	private Image image;
	
	public UIImage() {
		
	}
	
	public UIImage(Image image) {
		this.image = image;
	}
	
	/**
	 * The cache flag is ignored. Data must be an NSData, and any decoding or cast failure is
	 * rethrown as an unchecked exception.
	 */
	public UIImage initWithData$cache$(Object data, byte cache) {
		try {
			image = ImageIO.read(new ByteArrayInputStream(((NSData) data).getData()));
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public UIImage initWithContentsOfFile$(Object data) {
		try {
			image = ImageIO.read(new File(data.toString()));
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public CGSize size() {
		return new CGSize(image.getWidth(null), image.getHeight(null));
	}

	public Image getImage() {
		return image;
	}
}
