/*
 * Keeps the quiz's question bank in an SQLite table and reads it back as Question objects. On
 * first open the helper creates the table, and on a version upgrade it drops and recreates it.
 * addQuestions inserts every BANK row in array order, so the AUTOINCREMENT ids follow the bank's
 * order. Both readers go through readQuestions, which selects the same eight columns in id order
 * and builds one Question per row. getQuestionsPage returns at most 10 of those rows, starting at
 * the given offset.
 */
package jaky.triviaquiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Question bank in SQLite; a level reads the page of 10 questions that starts at level*10.
 */
public class TriviaDatabaseHelper extends SQLiteOpenHelper {

    /**
     * The table name is shared by the CREATE, DROP, INSERT and SELECT statements, so renaming it
     * here changes all of them together.
     */
    private static final String TABLE = "questions";
    /**
     * This order is used three times: addQuestions splits it into column names, each BANK row
     * lists its values in the same order, and the SELECTs return the columns so that cursor index
     * 0 is question and index 7 is solution. Reordering it without the Question constructor call
     * in readQuestions would swap fields.
     */
    private static final String COLUMNS = "question, optA, optB, optC, optD, optE, answer, solution";

    // Question, options A to E, the right option's letter and the solution, in the bank's order.
    private static final String[][] BANK = {
            {"Gunung tertinggi di dunia adalah?", "Everest", "K2", "Kilimanjaro", "Jaya Wijaya", "Fuji", "a", "Gunung Everest tingginya sekitar 8.849 meter di atas permukaan laut."},
            {"Planet terbesar di tata surya adalah?", "Mars", "Jupiter", "Bumi", "Venus", "Merkurius", "b", "Jupiter adalah planet terbesar di tata surya."},
            {"Berapa hasil 7 x 8?", "54", "48", "56", "64", "58", "c", "7 x 8 = 56."},
            {"Hari Kemerdekaan Indonesia diperingati setiap tanggal?", "1 Juni", "28 Oktober", "10 November", "17 Agustus", "21 April", "d", "Proklamasi kemerdekaan Indonesia dibacakan pada 17 Agustus 1945."},
            {"Hewan darat tercepat adalah?", "Kuda", "Singa", "Rusa", "Harimau", "Cheetah", "e", "Cheetah dapat berlari lebih dari 100 km per jam."},
            {"Pada tekanan normal, air membeku pada suhu?", "0 °C", "10 °C", "50 °C", "100 °C", "-50 °C", "a", "Air membeku pada 0 derajat Celsius dan mendidih pada 100 derajat Celsius."},
            {"Lambang negara Indonesia adalah?", "Harimau", "Garuda Pancasila", "Komodo", "Banteng", "Merpati", "b", "Garuda Pancasila adalah lambang negara Indonesia."},
            {"Benua terluas di dunia adalah?", "Afrika", "Eropa", "Asia", "Amerika", "Australia", "c", "Asia adalah benua terluas dan berpenduduk terbanyak di dunia."},
            {"Berapa jumlah sila dalam Pancasila?", "3", "4", "6", "5", "7", "d", "Pancasila terdiri dari lima sila."},
            {"Samudra terluas di dunia adalah?", "Hindia", "Atlantik", "Arktik", "Selatan", "Pasifik", "e", "Samudra Pasifik adalah samudra terluas di dunia."},
            {"Gas yang dibutuhkan manusia untuk bernapas adalah?", "Oksigen", "Nitrogen", "Karbon dioksida", "Helium", "Hidrogen", "a", "Manusia menghirup oksigen dan mengembuskan karbon dioksida."},
            {"Lagu kebangsaan Indonesia adalah?", "Garuda Pancasila", "Indonesia Raya", "Tanah Airku", "Bagimu Negeri", "Halo-Halo Bandung", "b", "Indonesia Raya diciptakan oleh W.R. Supratman."},
            {"Berapa jumlah hari dalam tahun kabisat?", "364", "365", "366", "367", "360", "c", "Tahun kabisat memiliki 366 hari karena Februari berisi 29 hari."},
            {"Mata uang Jepang adalah?", "Won", "Yuan", "Ringgit", "Yen", "Baht", "d", "Yen adalah mata uang resmi Jepang."},
            {"Organ yang memompa darah ke seluruh tubuh adalah?", "Paru-paru", "Hati", "Ginjal", "Lambung", "Jantung", "e", "Jantung memompa darah melalui pembuluh darah ke seluruh tubuh."},
            {"Candi Borobudur terletak di provinsi?", "Jawa Tengah", "Jawa Timur", "Bali", "DI Yogyakarta", "Jawa Barat", "a", "Candi Borobudur berada di Kabupaten Magelang, Jawa Tengah."},
            {"Berapa hasil 144 dibagi 12?", "11", "12", "13", "14", "10", "b", "144 : 12 = 12, karena 12 x 12 = 144."},
            {"Kadal terbesar di dunia yang hidup di Nusa Tenggara Timur adalah?", "Iguana", "Buaya", "Komodo", "Biawak air", "Tokek", "c", "Komodo hidup di Taman Nasional Komodo, Nusa Tenggara Timur."},
            {"Planet yang dijuluki planet merah adalah?", "Venus", "Jupiter", "Merkurius", "Mars", "Neptunus", "d", "Mars tampak merah karena permukaannya mengandung besi oksida."},
            {"Satuan dasar panjang dalam Sistem Internasional adalah?", "Inci", "Kaki", "Mil", "Yard", "Meter", "e", "Meter adalah satuan dasar panjang dalam Sistem Internasional."},
            {"Sumpah Pemuda diikrarkan pada tahun?", "1928", "1908", "1945", "1965", "1998", "a", "Sumpah Pemuda diikrarkan pada 28 Oktober 1928."},
            {"Berapa jumlah kaki serangga?", "4", "6", "8", "10", "12", "b", "Serangga memiliki tiga pasang kaki."},
            {"Rumus kimia air adalah?", "CO2", "O2", "H2O", "NaCl", "CH4", "c", "Satu molekul air terdiri dari dua atom hidrogen dan satu atom oksigen."},
            {"Alat untuk mengukur suhu adalah?", "Barometer", "Anemometer", "Higrometer", "Termometer", "Speedometer", "d", "Termometer dipakai untuk mengukur suhu."},
            {"Sungai terpanjang di Indonesia adalah?", "Mahakam", "Musi", "Barito", "Citarum", "Kapuas", "e", "Sungai Kapuas di Kalimantan Barat panjangnya sekitar 1.143 km."},
            {"Proklamator kemerdekaan Indonesia adalah Soekarno dan?", "Mohammad Hatta", "Sutan Sjahrir", "Ki Hajar Dewantara", "Tan Malaka", "Sudirman", "a", "Soekarno dan Mohammad Hatta memproklamasikan kemerdekaan Indonesia."},
            {"Berapa jumlah sisi segi enam?", "5", "6", "7", "8", "9", "b", "Segi enam atau heksagon memiliki enam sisi."},
            {"Tumbuhan membuat makanannya sendiri melalui proses?", "Respirasi", "Evaporasi", "Fotosintesis", "Transpirasi", "Fermentasi", "c", "Fotosintesis mengubah air dan karbon dioksida menjadi glukosa dengan bantuan cahaya matahari."},
            {"Bintang yang paling dekat dengan Bumi adalah?", "Sirius", "Polaris", "Proxima Centauri", "Matahari", "Vega", "d", "Matahari adalah bintang yang paling dekat dengan Bumi."},
            {"Berapa hasil 15 + 27?", "32", "40", "41", "43", "42", "e", "15 + 27 = 42."},
    };

    public TriviaDatabaseHelper(Context context) {
        // Opens the TriviaQuiz.db file at schema version 1. Opening it with a higher number runs
        // onUpgrade, which throws away every stored question.
        super(context, "TriviaQuiz.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column gives each row its place in the bank order that ORDER BY id relies on. The
        // other column names must match COLUMNS exactly, or the inserts and selects fail.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT, "
                + "optA TEXT, optB TEXT, optC TEXT, optD TEXT, optE TEXT, answer TEXT, solution TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade keeps no data: the table comes back empty and must be filled again with
        // addQuestions.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Inserts all of BANK with no check for rows that already exist. A second call stores a second
     * copy of every question, which shifts what later pages and the getAllQuestions count return,
     * so the table must be seeded only once.
     */
    public void addQuestions() {
        SQLiteDatabase db = getWritableDatabase();
        // Splitting on ", " gives the eight column names. row[i] is paired with them by position,
        // so each BANK row needs at least eight entries, and a shorter row throws
        // ArrayIndexOutOfBoundsException.
        String[] columns = COLUMNS.split(", ");
        for (String[] row : BANK) {
            ContentValues values = new ContentValues();
            for (int i = 0; i < columns.length; i++) {
                values.put(columns[i], row[i]);
            }
            db.insert(TABLE, null, values);
        }
    }

    public List<Question> getAllQuestions() {
        // Returns the whole bank in insertion order; once the bank is seeded a single time this is
        // 30 questions.
        return readQuestions("SELECT " + COLUMNS + " FROM " + TABLE + " ORDER BY id", null);
    }

    public List<Question> getQuestionsPage(int offset) {
        // The offset is passed as a bound argument. Example: offset 10 skips the first ten rows
        // and returns rows 11 to 20, which begin with the oxygen question. Offset 25 returns only
        // 5 rows, and offset 30 or more returns an empty list.
        return readQuestions("SELECT " + COLUMNS + " FROM " + TABLE + " ORDER BY id LIMIT 10 OFFSET ?",
                new String[]{String.valueOf(offset)});
    }

    private List<Question> readQuestions(String sql, String[] args) {
        List<Question> questions = new ArrayList<>();
        // Each call uses the helper's readable database; only the cursor is closed here, not the
        // database.
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        // The finally block closes the cursor even when reading a column or building a Question
        // throws.
        try {
            while (cursor.moveToNext()) {
                // The indices 0 to 7 depend on the SELECT listing the columns in COLUMNS order.
                questions.add(new Question(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6),
                        cursor.getString(7)));
            }
        } finally {
            cursor.close();
        }
        // When no rows match, the result is an empty list, never null.
        return questions;
    }
}
