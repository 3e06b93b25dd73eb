/*
 * Holds hard-coded lists of storm names for each year from 1950 to 2007 and loads the six-hourly
 * track of one chosen storm from gzipped text resources, one file per decade. getYearInfo sets the
 * year range and loads a default track, getNameList builds the name list for one year, and
 * checkToLoad turns a year and a name into a call to one of six loadData wrappers, which all end
 * in loadData. loadData is the only writer of hurr and dataLen; getNameList is the only writer of
 * hName and nameLen. Both pairs are plain instance fields, so each call replaces what the previous
 * call left there.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

/**
 * Keeps its state in four fields and two year strings; no constructor sets them, so hurr starts
 * null and dataLen starts at 0 until a load finds its storm.
 */
public class HurrDataSM  {


      /**
       * Holds the list built by the last getNameList call that matched a year. getNameList returns
       * this same array, so a caller holding an older result keeps that array while the field
       * moves on to a new one.
       */
      String [] hName;
      /**
       * Set to the length of hName in the same branch that rebuilds it; stays 0 until some year
       * matches.
       */
      int nameLen=0;

      String oldestYear="";  // Number of oldest year available in database
      String newestYear="";  // Number of newest year available in database

      /**
       * The loaded storm's six-hourly fixes, one "MM/DD HHZ LLL LLLL WWW PPPP" string a fix. Set
       * only by loadData. It stays null until a load finds its storm.
       */
      String [] hurr;
      /**
       * Always set to the same value as hurr.length whenever hurr is rebuilt.
       */
      int dataLen=0;



      /**
       * Compares year against each supported year in turn, and each block is a separate if, so all
       * 58 comparisons run on every call; compareTo(...)==0 is exact string equality, so at most
       * one block matches. Entries are kept in the order written, which is not alphabetical, and
       * padded entries such as "NOTNAMED  " keep their two trailing spaces. The returned strings
       * are the names loadData matches, so their exact spelling matters. A null year throws
       * NullPointerException at the first compareTo.
       */
      public String[] getNameList(String year) {

      // Example: "1950" matches only this block, which sets nameLen to 13 and fills indexes 0
      // through 12; every later block fails its compare and leaves hName alone.
      if (year.compareTo("1950")==0) {
          nameLen=13;
          hName=new String[nameLen];
          hName[0]="ABLE";
          hName[1]="BAKER";
          hName[2]="CHARLIE";
          hName[3]="DOG";
          hName[4]="EASY";
          hName[5]="FOX";
          hName[6]="GEORGE";
          hName[7]="HOW";
          hName[8]="ITEM";
          hName[9]="JIG";
          hName[10]="KING";
          // The padded entry sits between KING and LOVE, and its trailing spaces are part of the
          // string passed on to loadData.
          hName[11]="NOTNAMED  ";
          hName[12]="LOVE";}

    if (year.compareTo("1951")==0) {
          nameLen=10;
          hName=new String[nameLen];
          hName[0]="ABLE";
          hName[1]="BAKER";
          hName[2]="CHARLIE";
          hName[3]="DOG";
          hName[4]="EASY";
          hName[5]="FOX";
          hName[6]="GEORGE";
          hName[7]="HOW";
          hName[8]="ITEM";
          hName[9]="JIG";}

    if (year.compareTo("1952")==0) {
          nameLen=7;
          hName=new String[nameLen];
          hName[0]="NOTNAMED  ";
          hName[1]="ABLE";
          hName[2]="BAKER";
          hName[3]="CHARLIE";
          hName[4]="DOG";
          hName[5]="EASY";
          hName[6]="FOX";}

    if (year.compareTo("1953")==0) {
          nameLen=14;
          hName=new String[nameLen];
          hName[0]="ALICE";
          hName[1]="BARBARA";
          // This year has six "NOTNAMED  " entries with identical spelling. Each builds the same
          // header in loadData, and loadData keeps only the first storm with that header, so every
          // one of them loads the same track.
          hName[2]="NOTNAMED  ";
          hName[3]="CAROL";
          hName[4]="DOLLY";
          hName[5]="EDNA";
          hName[6]="NOTNAMED  ";
          hName[7]="FLORENCE";
          hName[8]="GAIL";
          hName[9]="NOTNAMED  ";
          hName[10]="NOTNAMED  ";
          hName[11]="HAZEL";
          hName[12]="NOTNAMED  ";
          hName[13]="NOTNAMED  "; }

    if (year.compareTo("1954")==0) {
          nameLen=11;
          hName=new String[nameLen];
          hName[0]="ALICE";
          hName[1]="BARBARA";
          hName[2]="CAROL";
          hName[3]="DOLLY";
          hName[4]="EDNA";
          hName[5]="FLORENCE";
          hName[6]="GILDA";
          hName[7]="NOTNAMED  ";
          hName[8]="HAZEL";
          hName[9]="NOTNAMED  ";
          // ALICE appears at both index 0 and index 10. Both give the header "1954 ALICE", so
          // loadData returns the first matching storm in the file for either one.
          hName[10]="ALICE";}

    if (year.compareTo("1955")==0) {
          nameLen=12;
          hName=new String[nameLen];
          hName[0]="BRENDA";
          hName[1]="CONNIE";
          hName[2]="DIANE";
          hName[3]="EDITH";
          hName[4]="NOTNAMED  ";
          hName[5]="FLORA";
          hName[6]="GLADYS";
          hName[7]="HILDA";
          hName[8]="IONE";
          hName[9]="JANET";
          hName[10]="NOTNAMED  ";
          hName[11]="KATIE";}

    if (year.compareTo("1956")==0) {
          nameLen=8;
          hName=new String[nameLen];
          hName[0]="NOTNAMED  ";
          hName[1]="ANNA";
          hName[2]="BETSY";
          hName[3]="CARLA";
          hName[4]="DORA";
          hName[5]="ETHEL";
          hName[6]="FLOSSY";
          hName[7]="GRETA";}

    if (year.compareTo("1957")==0) {
          nameLen=8;
          hName=new String[nameLen];
          hName[0]="NOTNAMED  ";
          hName[1]="AUDREY";
          hName[2]="BERTHA";
          hName[3]="CARRIE";
          hName[4]="DEBBIE";
          hName[5]="ESTHER";
          hName[6]="FRIEDA";
          hName[7]="NOTNAMED  ";}

    if (year.compareTo("1958")==0) {
          nameLen=10;
          hName=new String[nameLen];
          hName[0]="ALMA";
          hName[1]="BECKY";
          hName[2]="CLEO";
          hName[3]="DAISY";
          hName[4]="ELLA";
          hName[5]="FIFI";
          hName[6]="GERDA";
          hName[7]="HELENE";
          hName[8]="ILSA";
          hName[9]="JANICE";}

    if (year.compareTo("1959")==0) {
          nameLen=11;
          hName=new String[nameLen];
          hName[0]="ARLENE";
          hName[1]="BEULAH";
          hName[2]="NOTNAMED  ";
          hName[3]="CINDY";
          hName[4]="DEBRA";
          hName[5]="EDITH";
          hName[6]="FLORA";
          hName[7]="GRACIE";
          hName[8]="HANNAH";
          hName[9]="IRENE";
          hName[10]="JUDITH";}

    if (year.compareTo("1960")==0) {
          nameLen=7;
          hName=new String[nameLen];
          hName[0]="NOTNAMED  ";
          hName[1]="ABBY";
          hName[2]="BRENDA";
          hName[3]="CLEO";
          hName[4]="DONNA";
          hName[5]="ETHEL";
          hName[6]="FLORENCE";}

    if (year.compareTo("1961")==0) {
          nameLen=11;
          hName=new String[nameLen];
          hName[0]="ANNA";
          hName[1]="BETSY";
          hName[2]="CARLA";
          hName[3]="DEBBIE";
          hName[4]="ESTHER";
          hName[5]="NOTNAMED  ";
          hName[6]="FRANCES";
          hName[7]="GERDA";
          hName[8]="HATTIE";
          hName[9]="JENNY";
          // JENNY is listed before INGA; the array keeps this order, so a caller showing the list
          // shows it as written.
          hName[10]="INGA";}

    if (year.compareTo("1962")==0) {
          nameLen=5;
          hName=new String[nameLen];
          hName[0]="ALMA";
          hName[1]="BECKY";
          hName[2]="CELIA";
          hName[3]="DAISY";
          hName[4]="ELLA";}

    if (year.compareTo("1963")==0) {
          nameLen=9;
          hName=new String[nameLen];
          hName[0]="ARLENE";
          hName[1]="BEULAH";
          hName[2]="NOTNAMED  ";
          hName[3]="CINDY";
          hName[4]="DEBRA";
          hName[5]="EDITH";
          hName[6]="FLORA";
          hName[7]="GINNY";
          hName[8]="HELENA";}

    if (year.compareTo("1964")==0) {
          nameLen=12;
          hName=new String[nameLen];
          hName[0]="NOTNAMED  ";
          hName[1]="NOTNAMED  ";
          hName[2]="ABBY";
          hName[3]="BRENDA";
          hName[4]="CLEO";
          hName[5]="DORA";
          hName[6]="ETHEL";
          hName[7]="FLORENCE";
          hName[8]="GLADYS";
          hName[9]="HILDA";
          hName[10]="ISBELL";
          hName[11]="NOTNAMED  ";}

    if (year.compareTo("1965")==0) {
          nameLen=6;
          hName=new String[nameLen];
          hName[0]="NOTNAMED  ";
          hName[1]="ANNA";
          hName[2]="BETSY";
          hName[3]="CAROL";
          hName[4]="DEBBIE";
          hName[5]="ELENA";}

    if (year.compareTo("1966")==0) {
          nameLen=11;
          hName=new String[nameLen];
          hName[0]="ALMA";
          hName[1]="BECKY";
          hName[2]="CELIA";
          hName[3]="DOROTHY";
          hName[4]="ELLA";
          hName[5]="FAITH";
          hName[6]="GRETA";
          hName[7]="HALLIE";
          hName[8]="INEZ";
          hName[9]="JUDITH";
          hName[10]="LOIS";}

    if (year.compareTo("1967")==0) {
          nameLen=8;
          hName=new String[nameLen];
          hName[0]="ARLENE";
          hName[1]="BEULAH";
          hName[2]="CHLOE";
          hName[3]="DORIA";
          hName[4]="EDITH";
          hName[5]="FERN";
          hName[6]="GINGER";
          hName[7]="HEIDI";}

    if (year.compareTo("1968")==0) {
          nameLen=8;
          hName=new String[nameLen];
          hName[0]="ABBY";
          hName[1]="BRENDA";
          hName[2]="CANDY";
          hName[3]="DOLLY";
          hName[4]="EDNA";
          // SUBTROP1 is padded the same way as NOTNAMED; the trailing spaces go into the header
          // that loadData compares.
          hName[5]="SUBTROP1  ";
          hName[6]="FRANCES";
          hName[7]="GLADYS";}

    if (year.compareTo("1969")==0) {
          nameLen=18;
          hName=new String[nameLen];
          hName[0]="ANNA";
          hName[1]="BLANCHE";
          hName[2]="CAMILLE";
          hName[3]="DEBBIE";
          hName[4]="EVE";
          hName[5]="FRANCELIA";
          hName[6]="GERDA";
          hName[7]="HOLLY";
          hName[8]="INGA";
          hName[9]="NOTNAMED  ";
          hName[10]="NOTNAMED  ";
          hName[11]="SUBTROP1  ";
          hName[12]="JENNY";
          hName[13]="KARA";
          hName[14]="LAURIE";
          hName[15]="NOTNAMED  ";
          hName[16]="NOTNAMED  ";
          hName[17]="MARTHA";}

    if (year.compareTo("1970")==0) {
          nameLen=10;
          hName=new String[nameLen];
          hName[0]="ALMA";
          hName[1]="BECKY";
          hName[2]="CELIA";
          hName[3]="NOTNAMED  ";
          hName[4]="DOROTHY";
          hName[5]="ELLA";
          hName[6]="FELICE";
          hName[7]="GRETA";
          hName[8]="NOTNAMED  ";
          hName[9]="NOTNAMED  ";}

    if (year.compareTo("1971")==0) {
          nameLen=13;
          hName=new String[nameLen];
          hName[0]="ARLENE";
          hName[1]="NOTNAMED  ";
          hName[2]="BETH";
          hName[3]="CHLOE";
          hName[4]="DORIA";
          hName[5]="EDITH";
          hName[6]="FERN";
          hName[7]="GINGER";
          hName[8]="HEIDI";
          hName[9]="IRENE";
          hName[10]="JANICE";
          hName[11]="KRISTY";
          hName[12]="LAURA";}

    if (year.compareTo("1972")==0) {
          nameLen=7;
          hName=new String[nameLen];
          // ALPHA and DELTA stand among the other names in this year's list, and ALPHA comes
          // before AGNES; the list order is kept as given.
          hName[0]="ALPHA";
          hName[1]="AGNES";
          hName[2]="BETTY";
          hName[3]="CARRIE";
          hName[4]="DAWN";
          hName[5]="CHARLIE";
          hName[6]="DELTA";}

    if (year.compareTo("1973")==0) {
          nameLen=8;
          hName=new String[nameLen];
          hName[0]="ALICE";
          hName[1]="ALFA";
          hName[2]="BRENDA";
          hName[3]="CHRISTINE";
          hName[4]="DELIA";
          hName[5]="ELLEN";
          hName[6]="FRAN";
          hName[7]="GILDA";}

    if (year.compareTo("1974")==0) {
          nameLen=11;
          hName=new String[nameLen];
          hName[0]="SUBTROP1  ";
          hName[1]="SUBTROP2  ";
          hName[2]="SUBTROP3  ";
          hName[3]="ALMA";
          hName[4]="BECKY";
          hName[5]="CARMEN";
          hName[6]="DOLLY";
          hName[7]="ELAINE";
          hName[8]="FIFI";
          hName[9]="GERTRUDE";
          hName[10]="SUBTROP4  ";}

    if (year.compareTo("1975")==0) {
          nameLen=9;
          hName=new String[nameLen];
          hName[0]="AMY";
          hName[1]="BLANCHE";
          hName[2]="CAROLINE";
          hName[3]="DORIS";
          hName[4]="ELOISE";
          hName[5]="FAYE";
          hName[6]="GLADYS";
          hName[7]="HALLIE";
          hName[8]="SUBTROP2  ";}

    if (year.compareTo("1976")==0) {
          nameLen=10;
          hName=new String[nameLen];
          hName[0]="SUBTROP1  ";
          hName[1]="ANNA";
          hName[2]="BELLE";
          hName[3]="CANDICE";
          hName[4]="DOTTIE";
          hName[5]="EMMY";
          hName[6]="FRANCES";
          hName[7]="SUBTROP3  ";
          hName[8]="GLORIA";
          hName[9]="HOLLY";}

    if (year.compareTo("1977")==0) {
          nameLen=6;
          hName=new String[nameLen];
          hName[0]="ANITA";
          hName[1]="BABE";
          hName[2]="CLARA";
          hName[3]="DOROTHY";
          hName[4]="EVELYN";
          hName[5]="FRIEDA";}

    if (year.compareTo("1978")==0) {
          nameLen=12;
          hName=new String[nameLen];
          hName[0]="SUBTROP1  ";
          hName[1]="AMELIA";
          hName[2]="BESS";
          hName[3]="CORA";
          hName[4]="DEBRA";
          hName[5]="ELLA";
          hName[6]="FLOSSIE";
          hName[7]="GRETA";
          hName[8]="HOPE";
          hName[9]="IRMA";
          hName[10]="JULIET";
          hName[11]="KENDRA";}

    if (year.compareTo("1979")==0) {
          nameLen=9;
          hName=new String[nameLen];
          hName[0]="ANA";
          hName[1]="BOB";
          hName[2]="CLAUDETTE";
          hName[3]="DAVID";
          hName[4]="ELENA";
          hName[5]="FREDERIC";
          hName[6]="GLORIA";
          hName[7]="HENRI";
          hName[8]="SUBTROP1  ";}

    if (year.compareTo("1980")==0) {
          nameLen=11;
          hName=new String[nameLen];
          hName[0]="ALLEN";
          hName[1]="BONNIE";
          hName[2]="CHARLEY";
          hName[3]="DANIELLE";
          hName[4]="EARL";
          hName[5]="FRANCES";
          hName[6]="GEORGES";
          hName[7]="HERMINE";
          hName[8]="IVAN";
          hName[9]="JEANNE";
          hName[10]="KARL";}

    if (year.compareTo("1981")==0) {
          nameLen=12;
          hName=new String[nameLen];
          hName[0]="ARLENE";
          hName[1]="BRET";
          hName[2]="CINDY";
          hName[3]="DENNIS";
          hName[4]="EMILY";
          hName[5]="FLOYD";
          hName[6]="GERT";
          hName[7]="HARVEY";
          hName[8]="IRENE";
          hName[9]="JOSE";
          hName[10]="KATRINA";
          hName[11]="SUBTROP3  ";}

    if (year.compareTo("1982")==0) {
          nameLen=6;
          hName=new String[nameLen];
          hName[0]="ALBERTO";
          hName[1]="SUBTROP1  ";
          hName[2]="BERYL";
          hName[3]="CHRIS";
          hName[4]="DEBBY";
          hName[5]="ERNESTO";}

    if (year.compareTo("1983")==0) {
          nameLen=4;
          hName=new String[nameLen];
          hName[0]="ALICIA";
          hName[1]="BARRY";
          hName[2]="CHANTAL";
          hName[3]="DEAN";}

    if (year.compareTo("1984")==0) {
          nameLen=13;
          hName=new String[nameLen];
          hName[0]="SUBTROP1  ";
          hName[1]="ARTHUR";
          hName[2]="BERTHA";
          hName[3]="CESAR";
          hName[4]="DIANA";
          hName[5]="EDOUARD";
          hName[6]="FRAN";
          hName[7]="GUSTAV";
          hName[8]="HORTENSE";
          hName[9]="ISIDORE";
          hName[10]="JOSEPHINE";
          hName[11]="KLAUS";
          hName[12]="LILI";}

    if (year.compareTo("1985")==0) {
          nameLen=11;
          hName=new String[nameLen];
          hName[0]="ANA";
          hName[1]="BOB";
          hName[2]="CLAUDETTE";
          hName[3]="DANNY";
          hName[4]="ELENA";
          hName[5]="FABIAN";
          hName[6]="GLORIA";
          hName[7]="HENRI";
          hName[8]="ISABEL";
          hName[9]="JUAN";
          hName[10]="KATE";}

    if (year.compareTo("1986")==0) {
          nameLen=6;
          hName=new String[nameLen];
          hName[0]="ANDREW";
          hName[1]="BONNIE";
          hName[2]="CHARLEY";
          hName[3]="DANIELLE";
          hName[4]="EARL";
          hName[5]="FRANCES";}

    if (year.compareTo("1987")==0) {
          nameLen=7;
          hName=new String[nameLen];
          hName[0]="NOTNAMED  ";
          hName[1]="ARLENE";
          hName[2]="BRET";
          hName[3]="CINDY";
          hName[4]="DENNIS";
          hName[5]="EMILY";
          hName[6]="FLOYD";}

    if (year.compareTo("1988")==0) {
          nameLen=12;
          hName=new String[nameLen];
          hName[0]="ALBERTO";
          hName[1]="BERYL";
          hName[2]="CHRIS";
          hName[3]="DEBBY";
          hName[4]="ERNESTO";
          hName[5]="NOTNAMED  ";
          hName[6]="FLORENCE";
          hName[7]="GILBERT";
          hName[8]="HELENE";
          hName[9]="ISAAC";
          hName[10]="JOAN";
          hName[11]="KEITH";}

    if (year.compareTo("1989")==0) {
          nameLen=11;
          hName=new String[nameLen];
          hName[0]="ALLISON";
          hName[1]="BARRY";
          hName[2]="CHANTAL";
          hName[3]="DEAN";
          hName[4]="ERIN";
          hName[5]="FELIX";
          hName[6]="GABRIELLE";
          hName[7]="HUGO";
          hName[8]="IRIS";
          hName[9]="JERRY";
          hName[10]="KAREN";}

    if (year.compareTo("1990")==0) {
          nameLen=14;
          hName=new String[nameLen];
          hName[0]="ARTHUR";
          hName[1]="BERTHA";
          hName[2]="CESAR";
          hName[3]="DIANA";
          hName[4]="EDOUARD";
          hName[5]="FRAN";
          hName[6]="GUSTAV";
          hName[7]="HORTENSE";
          hName[8]="ISIDORE";
          hName[9]="JOSEPHINE";
          hName[10]="KLAUS";
          hName[11]="LILI";
          hName[12]="MARCO";
          hName[13]="NANA";}

   if (year.compareTo("1991")==0) {
          nameLen=8;
          hName=new String[nameLen];
          hName[0]="ANA";
          hName[1]="BOB";
          hName[2]="CLAUDETTE";
          hName[3]="DANNY";
          hName[4]="ERIKA";
          hName[5]="FABIAN";
          hName[6]="GRACE";
          hName[7]="NOTNAMED  ";}

    if (year.compareTo("1992")==0) {
          nameLen=7;
          hName=new String[nameLen];
          hName[0]="SUBTROP1  ";
          hName[1]="ANDREW";
          hName[2]="BONNIE";
          hName[3]="CHARLEY";
          hName[4]="DANIELLE";
          hName[5]="EARL";
          hName[6]="FRANCES";}

    if (year.compareTo("1993")==0) {
          nameLen=8;
          hName=new String[nameLen];
          hName[0]="ARLENE";
          hName[1]="BRET";
          hName[2]="CINDY";
          hName[3]="DENNIS";
          hName[4]="EMILY";
          hName[5]="FLOYD";
          hName[6]="GERT";
          hName[7]="HARVEY";}

    if (year.compareTo("1994")==0) {
          nameLen=7;
          hName=new String[nameLen];
          hName[0]="ALBERTO";
          hName[1]="BERYL";
          hName[2]="CHRIS";
          hName[3]="DEBBY";
          hName[4]="ERNESTO";
          hName[5]="FLORENCE";
          hName[6]="GORDON";}

    if (year.compareTo("1995")==0) {
          nameLen=19;
          hName=new String[nameLen];
          hName[0]="ALLISON";
          hName[1]="BARRY";
          hName[2]="CHANTAL";
          hName[3]="DEAN";
          hName[4]="ERIN";
          hName[5]="FELIX";
          hName[6]="GABRIELLE";
          hName[7]="HUMBERTO";
          hName[8]="IRIS";
          hName[9]="JERRY";
          hName[10]="KAREN";
          hName[11]="LUIS";
          hName[12]="MARILYN";
          hName[13]="NOEL";
          hName[14]="OPAL";
          hName[15]="PABLO";
          hName[16]="ROXANNE";
          hName[17]="SEBASTIEN";
          hName[18]="TANYA";}

    if (year.compareTo("1996")==0) {
          nameLen=13;
          hName=new String[nameLen];
          hName[0]="ARTHUR";
          hName[1]="BERTHA";
          hName[2]="CESAR";
          hName[3]="DOLLY";
          hName[4]="EDOUARD";
          hName[5]="FRAN";
          hName[6]="GUSTAV";
          hName[7]="HORTENSE";
          hName[8]="ISIDORE";
          hName[9]="JOSEPHINE";
          hName[10]="KYLE";
          hName[11]="LILI";
          hName[12]="MARCO";}

    if (year.compareTo("1997")==0) {
          nameLen=8;
          hName=new String[nameLen];
          // This SUBTROP has no trailing spaces, unlike the padded SUBTROP1 and NOTNAMED entries,
          // so its header is "1997 SUBTROP" exactly.
          hName[0]="SUBTROP";
          hName[1]="ANA";
          hName[2]="BILL";
          hName[3]="CLAUDETTE";
          hName[4]="DANNY";
          hName[5]="ERIKA";
          hName[6]="FABIAN";
          hName[7]="GRACE";}

    if (year.compareTo("1998")==0) {
          nameLen=14;
          hName=new String[nameLen];
          hName[0]="ALEX";
          hName[1]="BONNIE";
          hName[2]="CHARLEY";
          hName[3]="DANIELLE";
          hName[4]="EARL";
          hName[5]="FRANCES";
          hName[6]="GEORGES";
          hName[7]="HERMINE";
          hName[8]="IVAN";
          hName[9]="JEANNE";
          hName[10]="KARL";
          hName[11]="LISA";
          hName[12]="MITCH";
          hName[13]="NICOLE";}

    if (year.compareTo("1999")==0) {
          nameLen=12;
          hName=new String[nameLen];
          hName[0]="ARLENE";
          hName[1]="BRET";
          hName[2]="CINDY";
          hName[3]="DENNIS";
          hName[4]="EMILY";
          hName[5]="FLOYD";
          hName[6]="GERT";
          hName[7]="HARVEY";
          hName[8]="IRENE";
          hName[9]="JOSE";
          hName[10]="KATRINA";
          hName[11]="LENNY";}

    if (year.compareTo("2000")==0) {
          nameLen=15;
          hName=new String[nameLen];
          hName[0]="ALBERTO";
          hName[1]="BERYL";
          hName[2]="CHRIS";
          hName[3]="DEBBY";
          hName[4]="ERNESTO";
          hName[5]="FLORENCE";
          hName[6]="GORDON";
          hName[7]="HELENE";
          hName[8]="ISAAC";
          hName[9]="JOYCE";
          hName[10]="KEITH";
          hName[11]="LESLIE";
          hName[12]="MICHAEL";
          hName[13]="NADINE";
          hName[14]="SUBTROP";}

    if (year.compareTo("2001")==0) {
          nameLen=15;
          hName=new String[nameLen];
          hName[0]="ALLISON";
          hName[1]="BARRY";
          hName[2]="CHANTAL";
          hName[3]="DEAN";
          hName[4]="ERIN";
          hName[5]="FELIX";
          hName[6]="GABRIELLE";
          hName[7]="HUMBERTO";
          hName[8]="IRIS";
          hName[9]="JERRY";
          hName[10]="KAREN";
          hName[11]="LORENZO";
          hName[12]="MICHELLE";
          hName[13]="NOEL";
          hName[14]="OLGA";}

    if (year.compareTo("2002")==0) {
          nameLen=12;
          hName=new String[nameLen];
          hName[0]="ARTHUR";
          hName[1]="BERTHA";
          hName[2]="CRISTOBAL";
          hName[3]="DOLLY";
          hName[4]="EDOUARD";
          hName[5]="FAY";
          hName[6]="GUSTAV";
          hName[7]="HANNA";
          hName[8]="ISIDORE";
          hName[9]="JOSEPHINE";
          hName[10]="KYLE";
          hName[11]="LILI";}

    if (year.compareTo("2003")==0) {
          nameLen=16;
          hName=new String[nameLen];
          hName[0]="ANA";
          hName[1]="BILL";
          hName[2]="CLAUDETTE";
          hName[3]="DANNY";
          hName[4]="ERIKA";
          hName[5]="FABIAN";
          hName[6]="GRACE";
          hName[7]="HENRI";
          hName[8]="ISABEL";
          hName[9]="JUAN";
          hName[10]="KATE";
          hName[11]="LARRY";
          hName[12]="MINDY";
          hName[13]="NICHOLAS";
          hName[14]="ODETTE";
          hName[15]="PETER";}

    if (year.compareTo("2004")==0) {
          nameLen=15;
          hName=new String[nameLen];
          hName[0]="ALEX";
          hName[1]="BONNIE";
          hName[2]="CHARLEY";
          hName[3]="DANIELLE";
          hName[4]="EARL";
          hName[5]="FRANCES";
          hName[6]="GASTON";
          hName[7]="HERMINE";
          hName[8]="IVAN";
          hName[9]="JEANNE";
          hName[10]="KARL";
          hName[11]="LISA";
          hName[12]="MATTHEW";
          hName[13]="NICOLE";
          hName[14]="OTTO";}

    if (year.compareTo("2005")==0) {
          // This is the longest list, 28 entries. After WILMA it goes on with ALPHA through ZETA,
          // and SUBTROP sits between STAN and TAMMY.
          nameLen=28;
          hName=new String[nameLen];
          hName[0]="ARLENE";
          hName[1]="BRET";
          hName[2]="CINDY";
          hName[3]="DENNIS";
          hName[4]="EMILY";
          hName[5]="FRANKLIN";
          hName[6]="GERT";
          hName[7]="HARVEY";
          hName[8]="IRENE";
          hName[9]="JOSE";
          hName[10]="KATRINA";
          hName[11]="LEE";
          hName[12]="MARIA";
          hName[13]="NATE";
          hName[14]="OPHELIA";
          hName[15]="PHILIPPE";
          hName[16]="RITA";
          hName[17]="STAN";
          hName[18]="SUBTROP";
          hName[19]="TAMMY";
          hName[20]="VINCE";
          hName[21]="WILMA";
          hName[22]="ALPHA";
          hName[23]="BETA";
          hName[24]="GAMMA";
          hName[25]="DELTA";
          hName[26]="EPSILON";
          hName[27]="ZETA";}

    if (year.compareTo("2006")==0) {
          nameLen=10;
          hName=new String[nameLen];
          hName[0]="ALBERTO";
          hName[1]="NOTNAMED  ";
          hName[2]="BERYL";
          hName[3]="CHRIS";
          hName[4]="DEBBY";
          hName[5]="ERNESTO";
          hName[6]="FLORENCE";
          hName[7]="GORDON";
          hName[8]="HELENE";
          hName[9]="ISAAC";}

    if (year.compareTo("2007")==0) {
          nameLen=15;
          hName=new String[nameLen];
          hName[0]="ANDREA";
          hName[1]="BARRY";
          hName[2]="CHANTAL";
          hName[3]="DEAN";
          hName[4]="ERIN";
          hName[5]="FELIX";
          hName[6]="GABRIELLE";
          hName[7]="HUMBERTO";
          hName[8]="INGRID";
          hName[9]="JERRY";
          hName[10]="KAREN";
          hName[11]="LORENZO";
          hName[12]="MELISSA";
          hName[13]="NOEL";
          hName[14]="OLGA";}

   // When no block matched, this returns whatever the field already held. On a new object
   // getNameList("1949") returns null. After getNameList("2007"), a call with "2008" returns the
   // 2007 list again, and nameLen stays 15.
   return hName;
    }


    /**
     * Sends the load to the wrapper for the decade band that holds yearStr. It returns nothing;
     * the result shows up in hurr and dataLen, or does not, if the storm is not found.
     */
    public void checkToLoad(String yearStr, String stormName) {

        // parseInt throws NumberFormatException for null, an empty string or text with spaces or
        // letters, so a bad year stops the call before any file is read.
        int year=Integer.parseInt(yearStr);
               // The checks run in ascending order, so the first bound above the year wins. For
               // example, 1985 fails 1960, 1970 and 1980 and passes 1990, so it goes to loadData3
               // and the 1980 file. Years below 1950 fall into the 1950 band, and years above 2007
               // go to the 2000 band.
               if (year < 1960) loadData0(yearStr,stormName);
          else if (year < 1970) loadData1(yearStr,stormName);
          else if (year < 1980) loadData2(yearStr,stormName);
          else if (year < 1990) loadData3(yearStr,stormName);
          else if (year < 2000) loadData4(yearStr,stormName);
          else loadData5(yearStr,stormName);
       }


    /**
     * Returns the fix count of the last load that found fixes, or 0 if none has yet.
     */
    public int getDataLen() {

        return dataLen;
    }

    /**
     * Each wrapper fixes the band name, the first year of its decade, which picks the resource
     * /tracks/<band>.txt.gz. The year is not checked against the band, so loadData0("1985", ...)
     * searches the 1950 file, finds no "1985 ..." header and leaves the old track in place.
     */
    public void loadData0(String year, String stormName) { loadData("1950",year,stormName); }
    public void loadData1(String year, String stormName) { loadData("1960",year,stormName); }
    public void loadData2(String year, String stormName) { loadData("1970",year,stormName); }
    public void loadData3(String year, String stormName) { loadData("1980",year,stormName); }
    public void loadData4(String year, String stormName) { loadData("1990",year,stormName); }
    public void loadData5(String year, String stormName) { loadData("2000",year,stormName); }


    /**
     * Reads the band's track file, /tracks/BAND.txt.gz on the class path, and keeps the fixes of
     * the first storm headed "year stormName", the name spelled as getNameList spells it. If no
     * storm matches, hurr and dataLen keep the last loaded track.
     */
    void loadData(String band, String year, String stormName) {

        // Fixes are gathered in a local list first, so hurr and dataLen are not touched until
        // reading ends and at least one fix was found.
        ArrayList<String> fixes=new ArrayList<String>();
        // The header is built by joining the parts with one space. Example: year "1953" and name
        // "NOTNAMED  " give "1953 NOTNAMED  " with the two trailing spaces, and only a file line
        // that is equal character for character starts the storm.
        String header=year+" "+stormName;
        // try-with-resources closes the reader, the gzip stream and the resource stream together.
        // This happens on the early break as well as at end of file.
        try (BufferedReader in=new BufferedReader(new InputStreamReader(
                new GZIPInputStream(HurrDataSM.class.getResourceAsStream("/tracks/"+band+".txt.gz")), "US-ASCII"))) {
            // Turns true only on the exact header line. Until then, each line is tested only as a
            // possible header.
            boolean found=false;
            // Fix lines start "MM/"; any other line heads the next storm and ends the track.
            for (String line=in.readLine(); line!=null; line=in.readLine()) {
                // indexOf gives the position of the first slash. "08/24 12Z ..." gives 2 and is
                // kept, while a header such as "1992 ANDREW" gives -1 and ends the track. An empty
                // line also gives -1 and ends it. Reaching end of file ends it too.
                if (found && line.indexOf('/')!=2) break;
                // The header line itself is not stored; only lines after it are added as fixes.
                if (found) fixes.add(line);
                else found=line.equals(header);
            }
        } catch (IOException e) {
            // The exception is printed and not rethrown, so the caller cannot tell that a read
            // failed. Fixes collected before the failure are still in the list and are stored by
            // the step below.
            e.printStackTrace();
        }
        // An empty list happens when no header matches, or when the header is followed directly by
        // a non-fix line. In both cases hurr and dataLen keep the previous track, or stay null and
        // 0 before any load.
        if (fixes.size()>0) {
            // dataLen is set from the same list size used to build the array, which keeps it equal
            // to hurr.length.
            dataLen=fixes.size();
            // The array passed in is sized exactly to the list, so toArray fills it and returns
            // it; hurr then holds the collected fixes in file order.
            hurr=fixes.toArray(new String[dataLen]);
        }
    }



  /**
   * Sets the available year range and then loads one default storm. The range runs from 1950 to
   * 2007, the years that getNameList and the track data hold.
   */
  public void getYearInfo() {


      // The range is kept as strings so it can go straight to getNameList and the load methods,
      // which all take year strings.
      oldestYear="1950";
      newestYear="2007";

      // Loads the newest year directly with loadData5, skipping the checkToLoad dispatch. ANDREA
      // is index 0 of the 2007 list in getNameList, so this is the first storm of newestYear. If
      // newestYear changes, this name must change with it.
      loadData5(newestYear,"ANDREA");

    }


}
