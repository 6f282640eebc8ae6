/*
 * Holds a full-screen square as two triangles in direct, native-order buffers, together with an
 * RGBA color scaled to 0..1 and an optional alpha animation. The constructor fills both buffers
 * once from the arrays and rewinds them. setColor and setAnimation only change fields for whatever
 * code draws the quad.
 */
package unnamed;

import com.autonavi.amap.mapcore.animation.GLAlphaAnimation;
import com.autonavi.amap.mapcore.animation.GLAnimation;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class GLQuad {

    public float r = 0.0f;
    public float g = 0.0f;
    public float b = 0.0f;
    public float alpha = 0.7f;

    public GLAlphaAnimation animation;

    public FloatBuffer vertexBuffer;
    public ShortBuffer indexBuffer;
    /**
     * Four corners with x, y and z each, all at z = 1, so 12 floats: bottom-left, bottom-right,
     * top-left, top-right.
     */
    public float vertices[] = {-1.0f, -1.0f, 1.0f, 1.0f, -1.0f, 1.0f, -1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f};
    /**
     * Two triangles, (0,1,3) and (0,3,2), which share the diagonal from corner 0 to corner 3 and
     * together cover the square.
     */
    public short[] indices = new short[]{0, 1, 3, 0, 3, 2};

    public GLQuad() {
        // Two bytes per short, so 6 indices need 12 bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(indices.length * 2);
        byteBuffer.order(ByteOrder.nativeOrder());
        indexBuffer = byteBuffer.asShortBuffer();
        indexBuffer.put(indices);
        // The put moves the position to the end, so it is reset to let readers start at the first
        // index.
        indexBuffer.position(0);


        // Four bytes per float, so 12 vertex values need 48 bytes.
        ByteBuffer byteBuf = ByteBuffer.allocateDirect(vertices.length * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuf.asFloatBuffer();
        vertexBuffer.put(vertices);
        vertexBuffer.position(0);
    }

    /**
     * Maps 0..255 channels to 0..1, e.g. 128 becomes about 0.502. Inputs outside 0..255 are not
     * clamped.
     */
    public void setColor(int r, int g, int b, int a) {
        this.r = r / 255f;
        this.g = g / 255f;
        this.b = b / 255f;
        this.alpha = a / 255f;
    }

    /**
     * A previous animation that has not ended is cancelled first. A null argument stops after that
     * cancel, and the field keeps the old animation.
     */
    public void setAnimation(GLAlphaAnimation animation) {
        GLAnimation current = this.animation;
        if (current != null && !current.hasEnded()) {
            this.animation.cancel();
        }

        if(animation == null) {
            return;
        }

        this.animation = animation;
        animation.start();
    }
}
