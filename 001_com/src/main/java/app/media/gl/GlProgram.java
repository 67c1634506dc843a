/*
 * Compiles and links one fixed vertex and fragment shader pair at construction and keeps the
 * full-screen quad in a direct buffer. apply binds the program, sets the matrix and sampler,
 * points both attributes into that one interleaved buffer, draws, then unbinds. Construction,
 * apply and release all need a GL context current on the calling thread, as every GLES20 call
 * does.
 */
package app.media.gl;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws the bound 2D texture over the whole viewport through a transform matrix.
 */
public class GlProgram {
    public static final String VERTEX_SHADER =
            "uniform mat4 uMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = uMatrix * aPosition;\n"
            + "  vTexCoord = aTexCoord;\n"
            + "}\n";
    public static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform sampler2D uTexture;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
            + "}\n";
    /**
     * Four vertices interleaved as x, y, s, t: clip corners from (-1,-1) to (1,1) map to texture
     * corners from (0,0) to (1,1), in strip order bottom-left, bottom-right, top-left, top-right.
     */
    public static final float[] QUAD = {-1f, -1f, 0f, 0f, 1f, -1f, 1f, 0f, -1f, 1f, 0f, 1f, 1f, 1f, 1f, 1f};

    public final int program;
    public final FloatBuffer quad;

    public GlProgram() {
        program = GLES20.glCreateProgram();
        final int vertex = compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        final int fragment = compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        // Attached shaders are only flagged here; GL frees them when the program that holds them
        // is deleted, so the link result is unaffected.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        final int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        // The info log belongs to the program, so it is read before the program is deleted.
        if (linked[0] == 0) {
            final String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new RuntimeException("link: " + log);
        }
        // 16 floats at 4 bytes each is 64 bytes; the buffer is direct and in native order so GL
        // can read it in place.
        quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // put leaves the position at the end, so it is rewound for readers.
        quad.put(QUAD).position(0);
    }

    public static int compile(final int type, final String source) {
        final int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        final int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) throw new RuntimeException("compile: " + GLES20.glGetShaderInfoLog(shader));
        return shader;
    }

    /**
     * Draws the texture bound on texUnit, with the matrix at matrix[offset].
     */
    public void apply(final int texUnit, final float[] matrix, final int offset) {
        GLES20.glUseProgram(program);
        // offset selects a matrix inside a larger array; for example, 16 takes the second matrix.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMatrix"), 1, false, matrix, offset);
        // The sampler takes the texture unit index (0 for GL_TEXTURE0), not a texture id.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), texUnit);
        final int position = GLES20.glGetAttribLocation(program, "aPosition");
        final int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        // The pointer call reads the buffer's position, so the position must be set before each
        // call; with a 16-byte stride both attributes walk the same vertices, from float 0 and
        // from float 2.
        quad.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(texCoord);
        // Four strip vertices form two triangles that cover the whole viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Disabling the arrays keeps later draws from reading this client buffer.
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        GLES20.glUseProgram(0);
    }

    public void release() {
        GLES20.glDeleteProgram(program);
    }
}
