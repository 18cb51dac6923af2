package pixelate.pics.studio;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "pixelate.garden.photo.frames";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "r04GardenPhotoFrames";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "2.5.1";
}
