package com.me.phone;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FileTextureData;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the phone's screen: there are no pixels without a GPU, so it keeps what each draw put where. */
@Implements(SpriteBatch.class)
public class ShadowSpriteBatch {
	@Implementation
	protected void draw(Texture texture, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation, int srcX, int srcY, int srcWidth, int srcHeight,
			boolean flipX, boolean flipY) {
		String file = ((FileTextureData) texture.getTextureData()).getFileHandle().name();
		// the rectangle that the draw covers, scaled about its origin
		float x0 = x + originX - originX * scaleX, y0 = y + originY - originY * scaleY;
		Phone.frame.add(new Phone.Drawn(file, x0, y0, width * scaleX, height * scaleY));
	}

	@Implementation
	protected void flush() {
	}
}
