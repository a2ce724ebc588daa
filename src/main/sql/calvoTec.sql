-- The question bank: the build turns this script into the asset calvoTec.db with sqlite3.
PRAGMA user_version = 10;

CREATE TABLE SelectItem (
	id INTEGER PRIMARY KEY,
	problem TEXT,
	sel_a TEXT,
	sel_b TEXT,
	sel_c TEXT,
	sel_d TEXT,
	answer TEXT,
	explain TEXT,
	flag INTEGER DEFAULT 0,
	shoucang INTEGER DEFAULT 0
);

CREATE TABLE oprator (
	paper_num INTEGER,
	typeid INTEGER,
	title TEXT,
	explain TEXT,
	shoucang INTEGER DEFAULT 0
);

-- Choice questions 1..1720, answers A, B, C, D in turn.
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 1720)
INSERT INTO SelectItem (id, problem, sel_a, sel_b, sel_c, sel_d, answer, explain)
SELECT i, '选择题第' || i || '题的题目', '第' || i || '题的选项A', '第' || i || '题的选项B',
	'第' || i || '题的选项C', '第' || i || '题的选项D', substr('ABCD', (i - 1) % 4 + 1, 1),
	'第' || i || '题的解析：答案为' || substr('ABCD', (i - 1) % 4 + 1, 1)
FROM n;

-- Operation questions 1..105 of each type: 1 basic operation, 2 simple and 3 comprehensive application.
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 105),
	t(typeid, name) AS (VALUES (1, '基础操作题'), (2, '简单应用题'), (3, '综合应用题'))
INSERT INTO oprator (paper_num, typeid, title, explain)
SELECT i, typeid, name || '第' || i || '题的题目', name || '第' || i || '题的解析'
FROM n, t ORDER BY typeid, i;

-- Question 1 of each kind shows the placeholder image asset.
UPDATE SelectItem SET problem = problem || '@##question.png$$@' WHERE id = 1;
UPDATE oprator SET title = title || '@##question.png$$@' WHERE paper_num = 1;
