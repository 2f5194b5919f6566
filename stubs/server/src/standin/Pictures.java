// Stand-in backend (see Backend): the pictures it makes (code cards, poster templates, posters), as
// PNG data addresses the app's image loader reads directly.
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.imageio.ImageIO;

final class Pictures {

    private static final int CELLS = 16;
    private static final int CELL_PX = 8;

    private Pictures() {
    }

    /** A square grid of cells in two colours, drawn from the text's digest: the same text gives the same picture. */
    static String pattern(String text, int ink, int paper) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        BufferedImage image = new BufferedImage(CELLS * CELL_PX, CELLS * CELL_PX, BufferedImage.TYPE_INT_ARGB);
        for (int cell = 0; cell < CELLS * CELLS; cell++) {
            boolean on = ((digest[(cell / 8) % digest.length] >> (cell % 8)) & 1) == 1;
            int x0 = (cell % CELLS) * CELL_PX;
            int y0 = (cell / CELLS) * CELL_PX;
            for (int y = y0; y < y0 + CELL_PX; y++) {
                for (int x = x0; x < x0 + CELL_PX; x++) {
                    image.setRGB(x, y, on ? ink : paper);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }
}
