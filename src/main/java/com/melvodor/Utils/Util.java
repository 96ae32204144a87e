package com.melvodor.Utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.melvodor.customView.CircleTransform;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers shared by the screens: toasts, dates, image loading and text formatting.
 */
public class Util {

    /**
     * Format of every date string the app stores or receives from the server.
     */
    private static final String SERVER_DATE_FORMAT = "dd MMM yyyy HH:mm";
    private static final String DISPLAY_DATE_FORMAT = "dd MMM yyyy, hh:mm a";
    private static final String MEDIA_URL = "http://media-host.example/Media/UserAvatar/";
    private static final String[] COMPLEXITY_LEVELS = {"Basic", "Standard", "Advanced"};

    public static void showToast(Context context, String message) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    public static void imageWithPicasso(ImageView imageView, String url, Context context, ViewAnimator animator,
                                        boolean showLoader, boolean skipCache, Drawable placeholder, int paddingDp) {
        imageWithPicasso(imageView, url, context, animator, showLoader, skipCache, placeholder, placeholder, paddingDp);
    }

    /**
     * Loads url into imageView. With showLoader the animator shows its child 1 (the loader) until
     * the load ends, then child 0 (the image) again. skipCache bypasses Picasso's memory and disk
     * caches, for images whose address stays the same when the picture changes. A paddingDp above 0
     * rounds the corners with that radius and margin.
     */
    public static void imageWithPicasso(ImageView imageView, String url, Context context, final ViewAnimator animator,
                                        boolean showLoader, boolean skipCache, Drawable placeholder, Drawable error, int paddingDp) {
        try {
            if (showLoader && animator != null) {
                animator.setDisplayedChild(1);
            }
            RequestCreator request = Picasso.get().load(url == null || url.trim().isEmpty() ? null : url.trim())
                    .placeholder(placeholder)
                    .error(error);
            if (paddingDp > 0) {
                request.transform(new CircleTransform(dpToPx(context, paddingDp), dpToPx(context, paddingDp)));
            }
            if (skipCache) {
                request.memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE);
            }
            request.into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    if (animator != null) {
                        animator.setDisplayedChild(0);
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (animator != null) {
                        animator.setDisplayedChild(0);
                    }
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Server date ("dd MMM yyyy HH:mm") to display form ("dd MMM yyyy, hh:mm a"). Text that does
     * not parse is returned unchanged, null as "".
     */
    public static String convertDateFormat(String date) {
        return convertDateFormat(SERVER_DATE_FORMAT, DISPLAY_DATE_FORMAT, date);
    }

    public static String convertDateFormat(String currentFormat, String desiredFormat, String date) {
        if (date == null) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat(currentFormat, Locale.ENGLISH).parse(date.trim());
            return new SimpleDateFormat(desiredFormat, Locale.ENGLISH).format(parsed);
        } catch (Exception e) {
            return date;
        }
    }

    public static String getParticularPartFromDate(String date, String desiredFormat) {
        return convertDateFormat(SERVER_DATE_FORMAT, desiredFormat, date);
    }

    public static String getCurrentdate() {
        return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).format(new Date());
    }

    /**
     * Now plus the given number of days, in millis.
     */
    public static long getDateInMillis(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTimeInMillis();
    }

    /**
     * Whole minutes from the given time to now.
     */
    public static long getTimeDifferenceInMinWithMillis(long millis) {
        return (System.currentTimeMillis() - millis) / 60000;
    }

    public static String getProperImageUrl(String photo) {
        if (photo == null || photo.trim().isEmpty()) {
            return "";
        }
        photo = photo.trim();
        return photo.startsWith("http://") || photo.startsWith("https://") ? photo : MEDIA_URL + photo;
    }

    public static String toTitleCase(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            builder.append(startOfWord ? Character.toUpperCase(c) : Character.toLowerCase(c));
            startOfWord = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    public static String encodeIntoMd5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            CommonCustomLog.error(e);
            return "";
        }
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Difficulty index "1".."3" to its level name (the names of R.array.level_type); any other
     * value is returned as it is.
     */
    public static String getComplexityLevel(String index) {
        try {
            return COMPLEXITY_LEVELS[Integer.parseInt(index.trim()) - 1];
        } catch (Exception e) {
            return index;
        }
    }

    /**
     * Millis as "m:ss", or "h:mm:ss" from one hour on.
     */
    public static String milliSecondsToTimer(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return hours > 0 ? String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds);
    }

    /**
     * Millis to whole seconds, the unit of the audio seek bars.
     */
    public static long seekbarTimer(long millis) {
        return millis / 1000;
    }

    /**
     * The video id of a YouTube address (watch?v=, youtu.be/, embed/ or v/ forms); other text is
     * returned as it is.
     */
    public static String getVideoId(String url) {
        if (url == null) {
            return "";
        }
        Matcher matcher = Pattern.compile("(?:v=|youtu\\.be/|embed/|/v/)([A-Za-z0-9_-]{6,})").matcher(url);
        return matcher.find() ? matcher.group(1) : url.trim();
    }

    /**
     * Minutes as "45 min", "1 hr" or "1 hr 20 min".
     */
    public static String convertMinToHours(int minutes) {
        int hours = minutes / 60;
        int rest = minutes % 60;
        if (hours == 0) {
            return rest + " min";
        }
        return rest == 0 ? hours + " hr" : hours + " hr " + rest + " min";
    }

    /**
     * 1 to "1st", 2 to "2nd", 11 to "11th", 23 to "23rd".
     */
    public static String ordinal(int number) {
        String[] suffixes = {"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        int lastTwo = Math.abs(number % 100);
        return number + (lastTwo >= 11 && lastTwo <= 13 ? "th" : suffixes[lastTwo % 10]);
    }

    /**
     * The number in value, or 0 when value is null or not a whole number.
     */
    public static int parseOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
