/*
 * Holds one fixed JSON text of a paged feed response in a static string, so code can parse or show
 * it without a server. The text is a single object. Its "list" array holds the post entries, and
 * the paging fields pageNum, pageSize, pages and size follow it. Each entry pairs post data (id,
 * content, comma-joined image URLs, counts, width, height) with author data (htUserId, nickname,
 * headImage, memberLevel). Callers read the field directly. It is public static and not final, so
 * a reassignment is seen by every later reader.
 */
package app.feed;

/**
 * Escapes pass through two layers. The Java literal "\\r\\n" puts backslash-r backslash-n into the
 * JSON text, and a JSON parser then turns that into a carriage return and line feed inside
 * content; the bare "\n" breaks are only whitespace between tokens. Image lists split on commas,
 * and "".split(",") yields [""], one blank element, so skip blanks. In this sample only
 * single-image entries have nonzero width and height (1080 by 2362 gives about 2.19), so guard the
 * 0 case. htUserId values are quoted and fit a String or long.
 */
public class FeedSample {

    // Sample response of one feed page.
    public static String feedListJson = "{\n" +
            "    \"list\": [\n" +
            "      {\n" +
            "        \"id\": 2176,\n" +
            "        \"htUserId\": \"1000000000000000001\",\n" +
            "        \"createTime\": \"2024-05-14 23:29:02\",\n" +
            "        \"updateTime\": \"2024-05-14 23:29:02\",\n" +
            "        \"content\": \"星途优选大平台，创业一起来！\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202405/be393502c2e047bf80783f21b37cd463.jpeg,https://oss.feedapp.example/img/app/202405/7ccef9dcb9194f37ae6a79c4ad7d32af.jpeg,https://oss.feedapp.example/img/app/202405/e7b122cf36624d46930dacb94b7ef8ba.jpeg\",\n" +
            "        \"likesNumber\": 0,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202404/68e67bad2f8d4cb794a0213ad75580f1.jpeg\",\n" +
            "        \"nickname\": \"周子墨\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 3,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 0,\n" +
            "        \"height\": 0,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 2154,\n" +
            "        \"htUserId\": \"1000000000000000001\",\n" +
            "        \"createTime\": \"2024-05-07 22:59:09\",\n" +
            "        \"updateTime\": \"2024-05-07 22:59:09\",\n" +
            "        \"content\": \"今天巜星途旅游公司》组织了\\r\\n〈从化溪头村一日游〉活动，目的地是广东从化溪头村石头巷。\\r\\n\\r\\n这里是一个美丽的乡村，远远望去，村庄四面被群山环抱，山清水秀，环境优美。这里的新农村建设非常出色，老百姓安居乐业，农家院也非常吸引游客。\\r\\n\\r\\n走进村庄首先看见的是村委会办公大楼，办公大楼的墙壁上是＂不忘初心，牢记使命”八个金色大字，是的《不忘初心方得始终》是一种永恒的追求，是一种不屈的精神。也是我们始终保持对梦想的热爱与美好生活的向往。\\r\\n办公大楼上面的五星红旗在阳光下迎风招展，仿佛是在用最纯朴的方式欢迎每一位游客的到来。\\r\\n\\r\\n当我来到这里时，我被这里的风景所吸引。这里的房屋整齐划一，建筑风格独特，既有古朴的乡村特色，又有现代的建筑风格。街道干净整洁，路灯明亮，绿化带随处可见，村口榕树头下面，人们三三两两的在打牌下棋，让人感到非常舒适和惬意。\\r\\n\\r\\n在农家院里，我看到了许多当地的农民正在忙碌着接待游客。他们热情好客，非常有耐心地解答游客的问题，并且非常乐于为游客提供各种帮助和服务。\\r\\n\\r\\n特别是当地土特产，任游客品，任游客尝，我也品尝了一些当地的特色美食，味道非常好，让人回味无穷。\\r\\n\\r\\n这个乡村的发展和变化给我留下了\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202405/d8277b8cfe4544f2b388f598a436d1a1.jpeg,https://oss.feedapp.example/img/app/202405/210b3a62eb1c4e02a4285557c02d5478.jpeg,https://oss.feedapp.example/img/app/202405/f6a77dafed4f4cca81cf8a065cb39bd4.jpeg,https://oss.feedapp.example/img/app/202405/c0f9c875c0144fe1915b7dfdf2c665a2.jpeg,https://oss.feedapp.example/img/app/202405/652a401a6290481eaf7ed7e68f03761b.jpeg,https://oss.feedapp.example/img/app/202405/79d639b8cb0243f093355e7d473ab58c.jpeg,https://oss.feedapp.example/img/app/202405/53118ee1e8cc4295b9be1cba5effcf62.jpeg,https://oss.feedapp.example/img/app/202405/04a5ff6f2bda4b6bae2c3251f5677d2a.jpeg,https://oss.feedapp.example/img/app/202405/b17039454aff43e4808a92c0535e3581.jpg\",\n" +
            "        \"likesNumber\": 0,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202404/68e67bad2f8d4cb794a0213ad75580f1.jpeg\",\n" +
            "        \"nickname\": \"周子墨\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 3,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 0,\n" +
            "        \"height\": 0,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 2142,\n" +
            "        \"htUserId\": \"1000000000000000002\",\n" +
            "        \"createTime\": \"2024-05-03 17:06:28\",\n" +
            "        \"updateTime\": \"2024-05-03 17:06:28\",\n" +
            "        \"content\": \"换个地方过五一🎉🎉🎉\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202405/7ec8dbf41da9468f919be37f122a2ac1.jpeg,https://oss.feedapp.example/img/app/202405/33bb081021e947108f6d50566f4f84f5.jpeg\",\n" +
            "        \"likesNumber\": 3,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202404/8890d41b910342419832d127362193ee.png\",\n" +
            "        \"nickname\": \"林晓雨\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 3,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 0,\n" +
            "        \"height\": 0,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 2121,\n" +
            "        \"htUserId\": \"1000000000000000002\",\n" +
            "        \"createTime\": \"2024-04-28 20:44:23\",\n" +
            "        \"updateTime\": \"2024-04-28 20:44:23\",\n" +
            "        \"content\": \"你不必苦寻异乡的归宿，在日出银沙，推开窗，就有属于你的城市乌托邦\\r\\n#五一假期来一场说走就走的旅行🎉🎉🎉\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202404/028b20174b1c4a0e8b36eb39e2ae8a11.jpeg,https://oss.feedapp.example/img/app/202404/541691abdb234b27aeab60b49ee2803e.jpeg\",\n" +
            "        \"likesNumber\": 2,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202404/8890d41b910342419832d127362193ee.png\",\n" +
            "        \"nickname\": \"林晓雨\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 3,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 0,\n" +
            "        \"height\": 0,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 2119,\n" +
            "        \"htUserId\": \"1000000000000000003\",\n" +
            "        \"createTime\": \"2024-04-28 16:06:13\",\n" +
            "        \"updateTime\": \"2024-04-28 16:06:13\",\n" +
            "        \"content\": \"中国知青协会与星途股份正式达成战略合作，双方就成立星途北京公司交换意见后达成共识，知青是历史特殊的群体，很荣幸星途能有机会为知青群体提供全方位的服务！北京-我们就来了！\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202404/4a0f5a09493a479595106b2d1219a67b.jpeg,https://oss.feedapp.example/img/app/202404/9692f8499f4f4d9ebd16ad86df50b885.jpg,https://oss.feedapp.example/img/app/202404/a7ea9621e3d14965b055a5d710a0e75e.jpg,https://oss.feedapp.example/img/app/202404/10627a3874a242ccbb9a82af879e7bfc.jpeg,https://oss.feedapp.example/img/app/202404/d978fdf34e94466baa59a015d582bcf1.jpeg,https://oss.feedapp.example/img/app/202404/bd54b04d9f21425aaded45bcf339645d.jpeg\",\n" +
            "        \"likesNumber\": 2,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202404/fbc779855c0e4c94b78042329898d914.png\",\n" +
            "        \"nickname\": \"吴佳宁\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 0,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 0,\n" +
            "        \"height\": 0,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 2112,\n" +
            "        \"htUserId\": \"1000000000000000004\",\n" +
            "        \"createTime\": \"2024-04-26 20:01:55\",\n" +
            "        \"updateTime\": \"2024-04-26 20:01:55\",\n" +
            "        \"content\": \"星途股份 XINGTU GROUP\\r\\n云易通 公司\\r\\n         签 约 仪 式\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202404/2f937baee57c410198d43f719d814bd3.jpeg,https://oss.feedapp.example/img/app/202404/fd0cf0c64653483685b1bfc37582b2ed.jpeg,https://oss.feedapp.example/img/app/202404/9157330e6f654ca5b9134c65716c09cc.jpeg,https://oss.feedapp.example/img/app/202404/e348193a7a6e4c58a0c7052d1875a0fa.jpeg\",\n" +
            "        \"likesNumber\": 2,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202405/e260b65732bc4a8c99f369d3129b78e9.png\",\n" +
            "        \"nickname\": \"赵文博〔赵博〕\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 3,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 0,\n" +
            "        \"height\": 0,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 2105,\n" +
            "        \"htUserId\": \"1000000000000000004\",\n" +
            "        \"createTime\": \"2024-04-25 00:18:53\",\n" +
            "        \"updateTime\": \"2024-04-25 00:18:53\",\n" +
            "        \"content\": \"云易通董事长孙建国:〔感恩评价〕\\r\\n\\r\\n感谢赵总百忙之中(周日)抽空出席云易通发布会\\r\\n在广州，我认为赵博兄弟才是比较懂社群懂商会精髓的人[拥抱][拥抱][拥抱][拥抱]\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202404/7fd4973b2603476483e38cce88f7a70d.jpeg,https://oss.feedapp.example/img/app/202404/1e0dbb4bad6e46148dd5609f0e5b178b.jpeg\",\n" +
            "        \"likesNumber\": 3,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202405/e260b65732bc4a8c99f369d3129b78e9.png\",\n" +
            "        \"nickname\": \"赵文博〔赵博〕\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 3,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 0,\n" +
            "        \"height\": 0,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 2104,\n" +
            "        \"htUserId\": \"1000000000000000004\",\n" +
            "        \"createTime\": \"2024-04-24 20:51:42\",\n" +
            "        \"updateTime\": \"2024-04-24 20:51:42\",\n" +
            "        \"content\": \"XINGTU GROUP星途股份\\r\\n青禾贸易 QINGHE MAOYI\\r\\n签约仪式〔2024.4.26日〕\\r\\n广州青禾贸易有限公司\\r\\n何秀云董事长\\r\\n星途旅游股份有限公司\\r\\n马志远董事长\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202404/27785972dc2940a49890cf186c440b52.jpeg,https://oss.feedapp.example/img/app/202404/8e7c6719aabb4a79a3972ea1d4d3c086.jpeg,https://oss.feedapp.example/img/app/202404/c2bd1b1a2f9a4e568e3cf1f432579798.jpeg,https://oss.feedapp.example/img/app/202404/66e5b5f7a29b45a49bcad54933c27b75.jpeg\",\n" +
            "        \"likesNumber\": 3,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202405/e260b65732bc4a8c99f369d3129b78e9.png\",\n" +
            "        \"nickname\": \"赵文博〔赵博〕\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 3,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 0,\n" +
            "        \"height\": 0,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 2089,\n" +
            "        \"htUserId\": \"1000000000000000002\",\n" +
            "        \"createTime\": \"2024-04-20 10:19:44\",\n" +
            "        \"updateTime\": \"2024-04-20 10:19:44\",\n" +
            "        \"content\": \"看我们帅哥经理给大家赋能👏👏👏\\r\\n西沙群岛，期待！\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202404/61582851e17d4a738de2600f79567071.jpeg,https://oss.feedapp.example/img/app/202404/b8f8a2381be6494b86c440906fbcd03a.jpeg,https://oss.feedapp.example/img/app/202404/f95f8cf970b3480299cc850f5922d143.jpeg,https://oss.feedapp.example/img/app/202404/85ae9afa014f41a0abb776e61eedf728.jpeg,https://oss.feedapp.example/img/app/202404/cd45dfb6433d4a61b9383e6850f09b05.jpeg,https://oss.feedapp.example/img/app/202404/1bc595e06857434897106a33e8bcbbf7.jpeg\",\n" +
            "        \"likesNumber\": 5,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202404/8890d41b910342419832d127362193ee.png\",\n" +
            "        \"nickname\": \"林晓雨\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 3,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 0,\n" +
            "        \"height\": 0,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 2085,\n" +
            "        \"htUserId\": \"1000000000000000002\",\n" +
            "        \"createTime\": \"2024-04-19 20:48:01\",\n" +
            "        \"updateTime\": \"2024-04-19 20:48:01\",\n" +
            "        \"content\": \"4月30日出发(仅此一团)\\r\\n惠州巽寮湾妈祖文化节专线纯玩两天游\\r\\n行程特色\\r\\n[庆祝]【英歌舞、汉服巡游】又名“英歌武”，是一种将武术形式和战斗阵型完美结合的独特艺术；\\r\\n[庆祝]【海之星游艇出海】海之星码头乘坐游艇出海；\\r\\n[庆祝]【巽寮湾】巽寮湾作为广东十大美丽海洋之一，海岸线延绵20多公里，这里的沙滩有有“天赐白沙堤”美誉。\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202404/356c1ce9c6b24f669a14cda747e60c0e.jpeg\",\n" +
            "        \"likesNumber\": 2,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202404/8890d41b910342419832d127362193ee.png\",\n" +
            "        \"nickname\": \"林晓雨\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 3,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 1080,\n" +
            "        \"height\": 2362,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 2081,\n" +
            "        \"htUserId\": \"1000000000000000004\",\n" +
            "        \"createTime\": \"2024-04-19 09:58:07\",\n" +
            "        \"updateTime\": \"2024-04-19 09:58:07\",\n" +
            "        \"content\": \"星海商业联盟〔运营公司总裁何秀云〕与星途股份马董事长 达成星途企业家俱乐部合作🤝🤝🤝\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202404/903b7a207d594584814765957d94c532.jpeg,https://oss.feedapp.example/img/app/202404/88c135b445b9415b9e90b66c5bd581c8.jpeg,https://oss.feedapp.example/img/app/202404/4d5e2ec81ab147d790a9e6737bbf851a.jpeg\",\n" +
            "        \"likesNumber\": 5,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202405/e260b65732bc4a8c99f369d3129b78e9.png\",\n" +
            "        \"nickname\": \"赵文博〔赵博〕\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 3,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 0,\n" +
            "        \"height\": 0,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 2076,\n" +
            "        \"htUserId\": \"1000000000000000005\",\n" +
            "        \"createTime\": \"2024-04-18 10:06:04\",\n" +
            "        \"updateTime\": \"2024-04-18 10:06:04\",\n" +
            "        \"content\": \"买699会员送电磁炉另外还送锅👍超划算\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202404/83e5924863394601a94282f75e6d2ede.jpeg,https://oss.feedapp.example/img/app/202404/9ca1910ed7094acf91695df37f54e782.jpeg\",\n" +
            "        \"likesNumber\": 3,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202403/29b724a096d64036a6f977cf4c79bc7f.jpeg\",\n" +
            "        \"nickname\": \"许晴\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 3,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 0,\n" +
            "        \"height\": 0,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 2035,\n" +
            "        \"htUserId\": \"1000000000000000006\",\n" +
            "        \"createTime\": \"2024-04-12 14:56:01\",\n" +
            "        \"updateTime\": \"2024-04-12 14:56:01\",\n" +
            "        \"content\": \"星途股份，合作商坐谈\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202404/93c6dc3042fe4e609830077c23528425.jpeg\",\n" +
            "        \"likesNumber\": 7,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202403/109c6525aac147ee8aa741db41f720ff.jpeg\",\n" +
            "        \"nickname\": \"杨立新\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 1,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 1824,\n" +
            "        \"height\": 856,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 2033,\n" +
            "        \"htUserId\": \"1000000000000000002\",\n" +
            "        \"createTime\": \"2024-04-11 20:08:10\",\n" +
            "        \"updateTime\": \"2024-04-11 20:08:10\",\n" +
            "        \"content\": \"今晚8点半，腾讯会议直播讲解最新版星途优选的玩法，请各位星途伙伴安排好时间参会，全方面了解星途优选。保存本图片到微信识别进入或者腾讯会议输入会议码进入!\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202404/fe71129f08d04abc91556ed80bae5e15.png\",\n" +
            "        \"likesNumber\": 1,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202404/8890d41b910342419832d127362193ee.png\",\n" +
            "        \"nickname\": \"林晓雨\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 3,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 970,\n" +
            "        \"height\": 1375,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 2008,\n" +
            "        \"htUserId\": \"1000000000000000003\",\n" +
            "        \"createTime\": \"2024-04-07 19:39:27\",\n" +
            "        \"updateTime\": \"2024-04-07 19:39:27\",\n" +
            "        \"content\": \"热烈祝贺[庆祝][庆祝][庆祝][庆祝]\\r\\n河源市源城区埔前镇营业部与星途签约[爆竹][爆竹][爆竹][爆竹][爆竹][爆竹][爆竹][爆竹][爆竹][爆竹][爆竹]\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202404/5e27090355874957a919b159e8184646.jpeg\",\n" +
            "        \"likesNumber\": 2,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202404/fbc779855c0e4c94b78042329898d914.png\",\n" +
            "        \"nickname\": \"吴佳宁\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 0,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 1080,\n" +
            "        \"height\": 1440,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 2031,\n" +
            "        \"htUserId\": \"1000000000000000007\",\n" +
            "        \"createTime\": \"2024-04-11 15:42:36\",\n" +
            "        \"updateTime\": \"2024-04-11 15:42:36\",\n" +
            "        \"content\": \"星途4月份业绩目标成功签署！各个业务部门都满怀信心！！！斗志昂扬！！！我们都翘首以盼——期待着诸位前线的英雄们的凯歌、捷报！！！！\",\n" +
            "        \"image\": \"\",\n" +
            "        \"likesNumber\": 4,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202305/832866bb451c4ad495856f3c128abeb5.png\",\n" +
            "        \"nickname\": \"郭振平\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 3,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 0,\n" +
            "        \"height\": 0,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 2023,\n" +
            "        \"htUserId\": \"1000000000000000007\",\n" +
            "        \"createTime\": \"2024-04-10 17:34:20\",\n" +
            "        \"updateTime\": \"2024-04-10 17:34:20\",\n" +
            "        \"content\": \"《星途集团管理组织体系》第一版顺利完成！\\r\\n截止2024年4月10日 ，星途集团管理组织体系——包括《管理组织架构》、《部门职责权限说明书》\\r\\n、《岗位配置》、《岗位职责权限说明书》——含集团总部和已经加盟的区域运营中心、分公司\\r\\n之全部组织体系的第一个版本已经宣告完成！\\r\\n管理组织体系是公司规范化的第一个核心部件——她明确了企业内部的组织、分工与协同问题！\\r\\n这个工作的完成，标志着星途集团向着一个规范化企业迈出了坚实的一步！\",\n" +
            "        \"image\": \"\",\n" +
            "        \"likesNumber\": 3,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202305/832866bb451c4ad495856f3c128abeb5.png\",\n" +
            "        \"nickname\": \"郭振平\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 3,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 0,\n" +
            "        \"height\": 0,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 1984,\n" +
            "        \"htUserId\": \"1000000000000000006\",\n" +
            "        \"createTime\": \"2024-04-02 18:28:14\",\n" +
            "        \"updateTime\": \"2024-04-02 18:28:14\",\n" +
            "        \"content\": \"星途打造时代的旅游新时代，星途缔造旅游新方向\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202404/a05c8432fd6f419f92b6e99822893827.jpeg\",\n" +
            "        \"likesNumber\": 3,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202403/109c6525aac147ee8aa741db41f720ff.jpeg\",\n" +
            "        \"nickname\": \"杨立新\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 1,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 1919,\n" +
            "        \"height\": 1080,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 1969,\n" +
            "        \"htUserId\": \"1000000000000000006\",\n" +
            "        \"createTime\": \"2024-04-01 07:45:46\",\n" +
            "        \"updateTime\": \"2024-04-01 07:45:46\",\n" +
            "        \"content\": \"你有老板思维吗？\\r\\n当你有一支神笔，画什么来什么，你第一个画什么？\\r\\n老板的第一个思维，再画一支，以防丢失。这也是老板的风控思维，你也是这么想的吗？\",\n" +
            "        \"image\": \"\",\n" +
            "        \"likesNumber\": 6,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202403/109c6525aac147ee8aa741db41f720ff.jpeg\",\n" +
            "        \"nickname\": \"杨立新\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 1,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 0,\n" +
            "        \"height\": 0,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 1953,\n" +
            "        \"htUserId\": \"1000000000000000006\",\n" +
            "        \"createTime\": \"2024-03-30 16:08:57\",\n" +
            "        \"updateTime\": \"2024-03-30 16:08:57\",\n" +
            "        \"content\": \"星途战略布局新起点\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202403/785b9875ffb14b3992e7a98c93e7fa35.jpeg,https://oss.feedapp.example/img/app/202403/903536873c774ff8a92e6fc3f39e710c.jpeg,https://oss.feedapp.example/img/app/202403/e6aa7e5b33b5467fbff2b3a535a183b6.jpeg,https://oss.feedapp.example/img/app/202403/398b5deaf8774f17ac1e03b795185173.jpeg\",\n" +
            "        \"likesNumber\": 3,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202403/109c6525aac147ee8aa741db41f720ff.jpeg\",\n" +
            "        \"nickname\": \"杨立新\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 1,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 0,\n" +
            "        \"height\": 0,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 1954,\n" +
            "        \"htUserId\": \"1000000000000000002\",\n" +
            "        \"createTime\": \"2024-03-30 16:21:55\",\n" +
            "        \"updateTime\": \"2024-03-30 16:21:55\",\n" +
            "        \"content\": \"👏👏👏星途股份高速创新驱动与高质量发展峰会\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202403/860b538b8aaf407ca71349550af9f849.jpeg\",\n" +
            "        \"likesNumber\": 1,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202404/8890d41b910342419832d127362193ee.png\",\n" +
            "        \"nickname\": \"林晓雨\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 3,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 851,\n" +
            "        \"height\": 638,\n" +
            "        \"topWight\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"id\": 1827,\n" +
            "        \"htUserId\": \"1000000000000000002\",\n" +
            "        \"createTime\": \"2024-03-11 18:30:51\",\n" +
            "        \"updateTime\": \"2024-03-11 18:30:51\",\n" +
            "        \"content\": \"发个晚圈\\r\\n👏👏👏\",\n" +
            "        \"image\": \"https://oss.feedapp.example/img/app/202403/6ef6aae4f2c8410684e96d507198da99.jpeg,https://oss.feedapp.example/img/app/202403/d11f2b0ab3ef4500a247721bdce4a465.jpeg\",\n" +
            "        \"likesNumber\": 3,\n" +
            "        \"visible\": 0,\n" +
            "        \"headImage\": \"https://oss.feedapp.example/img/app/202404/8890d41b910342419832d127362193ee.png\",\n" +
            "        \"nickname\": \"林晓雨\",\n" +
            "        \"isLike\": 0,\n" +
            "        \"commentNumber\": 0,\n" +
            "        \"memberLevel\": 3,\n" +
            "        \"status\": 0,\n" +
            "        \"width\": 0,\n" +
            "        \"height\": 0,\n" +
            "        \"topWight\": 0\n" +
            "      }\n" +
            "    ],\n" +
            "    \"pageNum\": 1,\n" +
            "    \"pageSize\": 100,\n" +
            "    \"pages\": 1,\n" +
            "    \"size\": 2\n" +
            "  }";
}
