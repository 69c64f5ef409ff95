/*
 * Static helpers shared by the screens: text checks and formatting, Turkish-style prices where "."
 * groups thousands and "," starts the decimals, identity-number and card-date checks, hex digests,
 * intents, view animations and a push notification builder. Prices pass from string to BigDecimal
 * to double to a DecimalFormat, and the span and split helpers then cut that output at its last
 * comma. Many methods only forward to another one, so a change belongs in the method they forward
 * to. The permission flags are the only values written to storage, in their own private
 * preferences file.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Small helpers the screens share: empty checks, prices in the Turkish format ("1.234,56"), hashes,
 * validation of e-mail and identity numbers, and a few view and intent helpers.
 */
public final class AppUtils {
    private static final Locale TURKISH = new Locale("tr", "TR");
    /**
     * Private preferences file holding one boolean per permission name.
     */
    private static final String PERMISSION_PREFS = "permission_prefs";

    private AppUtils() {}

    public static boolean isNonEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static boolean isNonEmpty(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    public static boolean isNonEmpty(Object[] items) {
        return items != null && items.length > 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return isNonEmpty(text);
    }

    public static boolean isNotBlank(CharSequence text) {
        // Whitespace-only text such as "  " counts as blank, since trim drops every character up
        // to U+0020.
        return text != null && text.toString().trim().length() > 0;
    }

    public static boolean hasValue(String text) {
        return isNotBlank(text);
    }

    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies by the display density before rounding: 3 dp at density 1.5 is
        // 4.5, giving 5 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int dpToPxLegacy(float dp, Context context) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        // Width in pixels for the current orientation, so it changes when the device rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** "1234.5" becomes "1.234,50"; text that is no number comes back as it is. */
    public static String formatTurkishPrice(String price) {
        if (price == null) return "";
        try {
            // A comma is read as the decimal mark, so "12,5" becomes 12.5 and reads "12,50". Text
            // already in display form, such as "1.234,56", turns into "1.234.56", which BigDecimal
            // rejects, so it comes back unchanged. Passing through double makes very long amounts
            // lose digits.
            return formatTurkishPrice(new BigDecimal(price.trim().replace(",", ".")).doubleValue());
        } catch (NumberFormatException e) {
            return price;
        }
    }

    public static String formatTurkishPrice(double price) {
        // The pattern always shows two decimals and groups by three: 1234.5 reads "1.234,50" and
        // 0.5 reads "0,50"; DecimalFormat rounds half-even by default.
        DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(TURKISH));
        return format.format(price);
    }

    public static String formatPrice(String price) {
        return formatTurkishPrice(price);
    }

    /** The price with its decimals after the comma drawn at the given size. */
    public static SpannableString formatPriceSpan(String price, float decimalScale) {
        String text = formatTurkishPrice(price);
        SpannableString span = new SpannableString(text);
        // In formatted output the last comma is the decimal mark, so "1.234,50" gets the span over
        // ",50"; text with no comma comes back with no span.
        int comma = text.lastIndexOf(',');
        if (comma >= 0) span.setSpan(new RelativeSizeSpan(decimalScale), comma, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** Writes "1.234" into the first view and ",56" into the second. */
    public static void setSplitPriceText(String formattedPrice, TextView wholeView, TextView decimalView) {
        String text = formattedPrice == null ? "" : formattedPrice;
        int comma = text.lastIndexOf(',');
        wholeView.setText(comma >= 0 ? text.substring(0, comma) : text);
        decimalView.setText(comma >= 0 ? text.substring(comma) : "");
    }

    public static void setPriceText(String formattedPrice, TextView wholeView, TextView decimalView) {
        setSplitPriceText(formattedPrice, wholeView, decimalView);
    }

    /** "%" coupons read "%10", the others "10 TL". */
    public static String formatDiscount(String type, String sum) {
        if (sum == null) return "";
        // the spinners' "no coupon" row carries its text in sum
        if ("NONE".equals(type)) return sum;
        // "NONE" must match exactly while the percent forms ignore case; any other or null type
        // falls through to the amount path, so "10" reads "10,00 TL".
        if ("percent".equalsIgnoreCase(type) || "%".equals(type) || "P".equalsIgnoreCase(type)) return "%" + sum;
        return formatTurkishPrice(sum) + " TL";
    }

    public static void strikeThrough(TextView view) {
        // OR-ing the flag keeps the view's other paint flags, such as underline.
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void strikeThroughAll(TextView... views) {
        for (TextView view : views) strikeThrough(view);
    }

    public static void underlineText(TextView view) {
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static String stripHtml(String html) {
        if (html == null) return "";
        // The framework's HTML parser drops the tags and decodes entities; surrounding whitespace
        // is then trimmed.
        return Html.fromHtml(html).toString().trim();
    }

    public static String capitalizeWords(String text) {
        if (text == null) return null;
        StringBuilder builder = new StringBuilder(text.length());
        boolean start = true;
        for (char c : text.toLowerCase(TURKISH).toCharArray()) {
            if (start) builder.append(String.valueOf(c).toUpperCase(TURKISH)); else builder.append(c);
            start = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    public static String joinStrings(String[] parts, String separator) {
        // A null array or collection gives an empty string; elements are joined by their toString,
        // so a null element reads "null".
        return parts == null ? "" : TextUtils.join(separator, parts);
    }

    public static String joinStrings(Collection<?> parts, String separator) {
        return parts == null ? "" : TextUtils.join(separator, parts);
    }

    public static String joinObjects(Object[] items, String separator) {
        return items == null ? "" : TextUtils.join(separator, items);
    }

    public static String join(Object[] items, String separator) {
        return joinObjects(items, separator);
    }

    public static String insertSeparatorEvery(String text, String separator, int every) {
        if (text == null) return null;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // every must be above zero, since zero makes the modulo divide by zero. A separator
            // goes before each block after the first, so "12345678" with " " and 4 gives "1234
            // 5678", with no separator at the end.
            if (i > 0 && i % every == 0) builder.append(separator);
            builder.append(text.charAt(i));
        }
        return builder.toString();
    }

    /** "Ali Veli Can" becomes ["Ali Veli", "Can"]: the last word is the surname. */
    public static String[] splitName(String fullName) {
        String name = fullName == null ? "" : fullName.trim();
        int last = name.lastIndexOf(' ');
        // A single word stays as the first name with an empty surname; the inner trim absorbs
        // repeated spaces before the surname.
        if (last < 0) return new String[]{name, ""};
        return new String[]{name.substring(0, last).trim(), name.substring(last + 1)};
    }

    /** The prefixes of a category code, one a level: "ab12" gives a, ab, ab1, ab12, ab12. */
    public static List<String> prefixList(String code) {
        List<String> list = new ArrayList<>();
        if (code == null || code.isEmpty()) return list;
        // Codes longer than four characters give one entry per character, so "abcdef" gives six;
        // shorter codes are padded with the full code up to five entries. Null or empty gives an
        // empty list.
        for (int i = 1; i <= code.length(); i++) list.add(code.substring(0, i));
        while (list.size() < 5) list.add(code);
        return list;
    }

    public static boolean isValidEmail(String email) {
        // Surrounding whitespace is ignored before matching the platform's e-mail pattern.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isAlphanumeric(String text) {
        // \p{L} accepts letters of any script, including ç and ğ; an empty string fails, because
        // the pattern needs at least one character.
        return text != null && text.matches("[\\p{L}0-9]+");
    }

    /**
     * The T.C. identity number check: eleven digits, not starting with 0, the tenth digit is
     * (7 x odd-position sum - even-position sum) mod 10, the eleventh the sum of the first ten mod 10.
     */
    public static boolean isValidTcKimlikNo(String number) {
        // The regex alone enforces the eleven digits and the nonzero first digit.
        if (number == null || !number.matches("[1-9][0-9]{10}")) return false;
        int[] d = new int[11];
        for (int i = 0; i < 11; i++) d[i] = number.charAt(i) - '0';
        int odd = d[0] + d[2] + d[4] + d[6] + d[8];
        int even = d[1] + d[3] + d[5] + d[7];
        // Adding 10 before the second modulo keeps a negative difference in 0-9: odd 1 and even 36
        // give -29, then -9, then 1. Worked number: 10000000078 has odd sum 1 and even sum 0, so
        // the tenth digit is 7, and the first ten digits sum to 8, matching the last digit.
        int tenth = ((odd * 7 - even) % 10 + 10) % 10;
        int sum = 0;
        for (int i = 0; i < 10; i++) sum += d[i];
        return d[9] == tenth && d[10] == sum % 10;
    }

    public static boolean isValidIdentityNumber(String number) {
        return isValidTcKimlikNo(number);
    }

    /** True while the card's expiry month (1-12) and year (two or four digits) have not passed. */
    public static boolean isCardNotExpired(int month, int year) {
        if (month < 1 || month > 12) return false;
        // Two-digit years are read as 20xx, so 26 means 2026.
        if (year < 100) year += 2000;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1; a card whose expiry month is the current
        // month still passes.
        return year > thisYear || (year == thisYear && month >= now.get(Calendar.MONTH) + 1);
    }

    public static String sha256Hex(String text) {
        return digestHex("SHA-256", text);
    }

    public static String sha512Hex(String text) {
        return digestHex("SHA-512", text);
    }

    public static String generateSHA512Key(String text) {
        return sha512Hex(text);
    }

    private static String digestHex(String algorithm, String text) {
        if (text == null) return null;
        try {
            // The text is hashed as its UTF-8 bytes, so non-ASCII letters give the same hash on
            // every device.
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            // %x formats a byte as unsigned, so -1 gives "ff"; the result is 64 hex characters for
            // SHA-256 and 128 for SHA-512.
            for (byte b : hash) hex.append(String.format(Locale.US, "%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK; the chooser has no title.
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static void openInBrowser(Context context, String url) {
        // A null context or URL returns without opening anything.
        if (context == null || url == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** After an item goes into the basket: the server's message, as a short toast. */
    public static void showActivityLoading(Activity activity, String message, int basketItemCount) {
        // Nothing is shown for a null activity or a blank message.
        if (activity != null && isNotBlank(message)) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void hideActivityLoading(Activity activity, int basketItemCount) {
    }

    public static boolean isPermissionBlocked(Context context, String permission) {
        // An unknown permission reads as not blocked, since the default is false.
        return context.getSharedPreferences(PERMISSION_PREFS, Context.MODE_PRIVATE).getBoolean(permission, false);
    }

    public static void setPermissionBlocked(Context context, String permission, boolean blocked) {
        SharedPreferences prefs = context.getSharedPreferences(PERMISSION_PREFS, Context.MODE_PRIVATE);
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        prefs.edit().putBoolean(permission, blocked).apply();
    }

    public static void expandView(View view, int durationMs) {
        view.setVisibility(View.VISIBLE);
        // Starting from alpha 0 makes the view fade in; a view left at alpha 1 would appear at
        // once.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(durationMs).start();
    }

    public static void expand(View view, int durationMs) {
        expandView(view, durationMs);
    }

    public static void slideDownView(View view, int durationMs) {
        expandView(view, durationMs);
    }

    public static void collapseView(View view, int durationMs) {
        // GONE is set only when the fade ends, so the view keeps its place in the layout during
        // the animation.
        view.animate().alpha(0f).setDuration(durationMs).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    public static void collapse(View view, int durationMs) {
        collapseView(view, durationMs);
    }

    /** Draws the view as it is on screen into a new bitmap; null while the view has no size. */
    public static android.graphics.Bitmap captureView(View view) {
        // Bitmap.createBitmap rejects a zero width or height, hence the early null.
        if (view.getWidth() == 0 || view.getHeight() == 0) return null;
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** The basket's product ids for reporting, as ";12,;34,", the form the basket screen reports. */
    public static String toReportingProducts(List<com.obvevex.connection.responseclasses.ClsBasketItem> products) {
        StringBuilder ids = new StringBuilder();
        for (com.obvevex.connection.responseclasses.ClsBasketItem product : products) {
            // Each product adds one formatted entry and a comma, so the result ends with a comma
            // and an empty list gives an empty string.
            ids.append(String.format(com.elrino.reporter.ReportingConstants.FORMAT_semiColon, product.productId)).append(",");
        }
        return ids.toString();
    }

    /** The colour resource of a card family or its bank (the instalment table's headers); dark grey for others. */
    public static int getBankColor(Context context, String bankName) {
        // Turkish lower-casing lets a capital İ match the dotted i in the keys. The checks run in
        // order and the first match wins, so a name holding two keys gets the earlier key's
        // colour; a null name gives dark grey.
        String name = bankName == null ? "" : bankName.toLowerCase(TURKISH);
        if (name.contains("finans")) return com.elrino.R.color.cardfinans;
        if (name.contains("maximum") || name.contains("iş bank")) return com.elrino.R.color.maximum;
        if (name.contains("bonus") || name.contains("garanti")) return com.elrino.R.color.garanti;
        if (name.contains("world") || name.contains("yapı kredi") || name.contains("ykb")) return com.elrino.R.color.worldcard;
        if (name.contains("axess") || name.contains("akbank")) return com.elrino.R.color.axess;
        if (name.contains("advantage") || name.contains("hsbc")) return com.elrino.R.color.advantage;
        if (name.contains("bankkart") || name.contains("ziraat")) return com.elrino.R.color.ziraat;
        return com.elrino.R.color.dark_gray;
    }

    /** The whole content of the file at the given path (a captured sale photo). */
    public static byte[] readFileBytesByPath(String path) throws java.io.IOException {
        // The whole file is read into memory; a missing or unreadable file throws IOException.
        return java.nio.file.Files.readAllBytes(new java.io.File(path).toPath());
    }
    /**
     * A help label: the text in the first style, its last word (the question that opens the
     * explanation) in the second.
     */
    public static SpannableString createQuestionText(Context context, String text, int textStyle, int questionStyle) {
        SpannableString span = new SpannableString(text);
        // For text with no space lastIndexOf gives -1, so questionStart is 0 and the whole text
        // takes the question style. "Need help? Ask" puts "Ask" in the second style and the rest,
        // its last space included, in the first.
        int questionStart = text.lastIndexOf(' ') + 1;
        span.setSpan(new TextAppearanceSpan(context, textStyle), 0, questionStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new TextAppearanceSpan(context, questionStyle), questionStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * A push message's notification: ticker, title and text, opening contentIntent; the picture at
     * mediaUrl, when one is given and loads, is shown expanded. Runs off the main thread (the
     * messaging service), so the picture is loaded in place.
     */
    public static androidx.core.app.NotificationCompat.Builder buildNotification(Context context, String ticker, String title, String text,
            android.app.PendingIntent contentIntent, String mediaUrl, android.app.NotificationManager notificationManager) {
        // Every push message uses this one fixed channel id.
        String channelId = "gg_push";
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            // Channels exist only from API 26; creating one with an id already registered does not
            // add a second channel.
            notificationManager.createNotificationChannel(new android.app.NotificationChannel(channelId,
                    context.getString(com.elrino.R.string.app_name), android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        // BigTextStyle lets long text expand; setAutoCancel removes the notification when it is
        // tapped.
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, channelId)
                .setSmallIcon(com.elrino.R.drawable.push_icon_lollipop)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setStyle(new androidx.core.app.NotificationCompat.BigTextStyle().bigText(text));
        if (isNonEmpty(mediaUrl)) {
            try {
                // Loading through the application context ties the request to the application, not
                // to an activity. The picture style then replaces the text style and keeps the
                // text as its summary.
                android.graphics.Bitmap picture = com.bumptech.glide.Glide.with(context.getApplicationContext()).asBitmap().load(mediaUrl).submit().get();
                builder.setStyle(new androidx.core.app.NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(text));
            } catch (Exception e) {
                // Without the picture the text style stays.
            }
        }
        return builder;
    }
}
